package unnamed;

import cn.zensaro.biz.task.Envelope;

import java.nio.ByteBuffer;

/** A task's packet, stamped with the request id that its reply carries back. */
public final class CommandRequest {
    /** Frame type of an IM packet. */
    static final short PACKET = 1;

    private final long requestId;
    private final Envelope envelope;

    public CommandRequest(long requestId, Envelope envelope) {
        this.requestId = requestId;
        this.envelope = envelope == null ? null : envelope.withRequestId(requestId);
    }

    public long getRequestId() {
        return requestId;
    }

    public Envelope getEnvelope() {
        return envelope;
    }

    /** The frame on the wire: length of the rest, sequence, type, Envelope bytes. */
    public byte[] toFrame(long sequence) {
        byte[] body = envelope.toByteArray();
        ByteBuffer frame = ByteBuffer.allocate(4 + 8 + 2 + body.length);
        frame.putInt(8 + 2 + body.length).putLong(sequence).putShort(PACKET).put(body);
        return frame.array();
    }
}
