package unnamed;

import cn.zensaro.biz.task.Envelope;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class ProtoPacket
{
    private static final String[] strings;
    protected ByteBuffer buffer;
    private long sequence;
    private int type;
    private Envelope message;

    public ProtoPacket(final long sequence, final ByteBuffer byteBuffer)
    {
        if (byteBuffer == null)
        {
            Logger.warn(strings[3], strings[5]);
        }
        else
        {
            buffer = byteBuffer;
            this.sequence = sequence;
            type = buffer.getShort();
            try
            {
                final ByteBuffer buffer = this.buffer;
                final byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                message = new Envelope(bytes); // 反序列化
            }
            catch (InvalidProtocolBufferException e)
            {
                Logger.error(strings[4], new StringBuilder(strings[6]).append(MessageKeys.bytesToString(buffer.array())).toString());
                e.printStackTrace();
            }
        }
    }

    public final Envelope getMessage()
    {
        return message;
    }

    public final long getSequence()
    {
        return sequence;
    }

    @Override
    public final String toString()
    {
        Envelope envelope = this.message;
        final String string = (envelope == null) ? strings[2] : envelope.toString();
        return new StringBuilder(strings[1]).append(string).append(strings[0]).append(super.toString()).toString();
    }

    static
    {
        String[] encoded = {"", "", "", "", "", "", ""};
        String[] array = new String[7];
        for (int i = 0; i < encoded.length; i++)
        {
            array[i] = decode(encoded[i]);
        }
        strings = array;
    }

    /**
     * Reverses the XOR obfuscation of a string constant; the first character
     * is always processed.
     */
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        int index = 0;
        do
        {
            int position = index % 5;
            chars[index] ^= (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 98 : 37 : 95 : 44 : 54);
            index++;
        }
        while (index < chars.length);
        return new String(chars).intern();
    }
}
