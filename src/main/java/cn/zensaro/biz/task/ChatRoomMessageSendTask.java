/*
 * Sends a text to a chat room under command 47 and ties every outcome to the Message passed in. A
 * response is handed to sendMessage. No response marks the send failed with code 871201, and an
 * error response marks it failed with 871300. onFinish marks the message as cancelled. Both
 * descriptions come from keys, which is built once at class load.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.ChatRoomMessageSendRequest;
import cn.jpush.im.android.api.model.Message;

import unnamed.Persisted;
import com.google.protobuf.ByteString;

public final class ChatRoomMessageSendTask extends MessageSendTask {
    /**
     * Index 1 is the description used when there is no response, and index 0 is used on cancel.
     */
    private static final String[] keys;

    static {
        // string constants are stored XOR-encoded with a key repeating every five chars
        String[] s = {"", ""};
        for (int n = 0; n < s.length; n++) {
            char[] x = s[n].toCharArray();
            int i = 0;
            while (i < x.length) {
                int key;
                // The key is chosen by i mod 5, so position 8 falls in case 3 and is XORed with
                // 93.
                switch (i % 5) {
                    case 0:
                        key = 110;
                        break;
                    case 1:
                        key = 51;
                        break;
                    case 2:
                        key = 52;
                        break;
                    case 3:
                        key = 93;
                        break;
                    default:
                        key = 95;
                        break;
                }
                x[i] = (char) (x[i] ^ key);
                i++;
            }
            // Interned, so equal strings share one instance.
            s[n] = new String(x).intern();
        }

        keys = s;
    }

    @Persisted
    long roomId;
    @Persisted
    String text;
    private Message message;


    public ChatRoomMessageSendTask(long roomId, String text, long uid, long requestId, Message message) {
        // Takes uid before requestId, the order the superclass expects.
        super(47, uid, requestId);
        this.roomId = roomId;
        this.text = text;
        this.message = message;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // text must not be null, since copyFromUtf8 needs a string to encode.
        ChatRoomMessageSendRequest x =  ChatRoomMessageSendRequest.newBuilder().setText(ByteString.copyFromUtf8(text)).setRoomId(roomId).build();
        return new Envelope(47, 1, uid, token, x);
    }

    @Override
    public final void onNoResponse() {
        final String desc = keys[1];
        onSendFailed(message, 871201, desc);
    }

    @Override
    public final void handleResponse(final Envelope envelop) {
        // Passes null as the third argument to sendMessage.
        sendMessage(envelop, message, null);
    }

    @Override
    public final void onResponse(final String errorDesc) {
        // The error description received is passed unchanged as the failure text.
        onSendFailed(message, 871300, errorDesc);
    }

    @Override
    public final void onFinish() {
        final String desc = keys[0];
        onSendCancelled(message, desc);
    }
}
