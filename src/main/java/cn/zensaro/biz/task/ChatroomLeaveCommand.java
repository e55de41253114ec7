package cn.zensaro.biz.task;

import cn.zensaro.biz.message.ChatRoomLeaveRequest;
import cn.jpush.im.android.api.enums.ConversationType;

import java.util.concurrent.Callable;

import unnamed.ConversationManager;
import bolts.Task;
import unnamed.Logger;
import unnamed.Persisted;

public class ChatroomLeaveCommand extends Command {

    @Persisted
    private long roomId;

    public ChatroomLeaveCommand(long roomId, long uid, long requestId) {
        super(46, uid, requestId);
        this.roomId = roomId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        if (0 == roomId) {
            Logger.info(TAG, TEXTS[1]);
            return null;
        }
        ChatRoomLeaveRequest wrapper = ChatRoomLeaveRequest.newBuilder().setRoomId(roomId).build();
        return new Envelope(46, 1, uid, token, wrapper);
    }

    @Override
    public final void onNoResponse() {
        report(871201, TEXTS[0]);
    }

    @Override
    public final void handleResponse(final Envelope envelope) {
        Task.callInBackground(new Callable() {
            @Override
            public final Object call() throws Exception {
                if (envelope.header.getCode() == 0) {
                    ConversationManager.getInstance().removeConversation(ConversationType.chatroom,
                            String.valueOf(roomId), "");
                }
                return null;
            }
        }).continueWith(new Completion(this, envelope.header.getCode(), envelope.header.getMessage().toStringUtf8()),
                getExecutor());
    }

    @Override
    public final void onResponse(String responseContent) {
        report(871300, responseContent);
    }

    private static final String[] TEXTS = {decode(""), decode("")};
    private static final String TAG = ChatroomLeaveCommand.class.getSimpleName();

    // XOR-decodes an obfuscated string literal.
    private static String decode(String encoded) {
        char[] data = encoded.toCharArray();
        int i = 0;
        while (i < data.length) {
            char secret;
            switch (i % 5) {
                case 0:
                    secret = (char) 23;
                    break;
                case 1:
                    secret = (char) 15;
                    break;
                case 2:
                    secret = (char) 37;
                    break;
                case 3:
                    secret = (char) 76;
                    break;
                default:
                    secret = (char) 32;
                    break;
            }
            data[i] ^= secret;
            i++;
        }
        return new String(data).intern();
    }
}
