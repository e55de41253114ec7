package cn.zensaro.biz.task;

import android.content.ContentValues;

import java.util.concurrent.Callable;

import cn.zensaro.biz.message.MarkReadRequest;
import unnamed.ContactManager;
import bolts.Task;
import unnamed.Logger;
import unnamed.Persisted;

public final class MarkReadCommand extends DefaultCommand {
    @Persisted
    long conversationId;

    public MarkReadCommand(long conversationId,
                           long requestId, long uid) {
        super(42, uid, requestId);
        this.conversationId = conversationId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        MarkReadRequest request = MarkReadRequest.newBuilder().setGroupId(conversationId).build();
        return new Envelope(42, 1, uid, token, request);
    }

    @Override
    public final void handleResponse(Envelope envelope) {
        final int code = envelope.header.getCode();
        final String text = envelope.header.getMessage().toStringUtf8();
        Task.callInBackground(new Callable() {
            @Override
            public final Object call() throws Exception {
                if (0 != conversationId
                        && (code == 0 || 840003 == code)) {
                    ContentValues values = new ContentValues();
                    values.put(CALL_TEXTS[0], Integer.valueOf(1));
                    ContactManager.getInstance().updateGroup(conversationId, values);
                } else {
                    Logger.info(CALL_TEXTS[2], new StringBuilder(CALL_TEXTS[1]).append(code).toString());
                }
                return null;
            }
        }).continueWith(new Completion(this, code, text), getExecutor());
    }

    private static final String[] CALL_TEXTS = {decode(""), decode(""), decode("")};

    // XOR-decodes an obfuscated string literal.
    private static String decode(String encoded) {
        char[] data = encoded.toCharArray();
        int i = 0;
        while (i < data.length) {
            char secret;
            switch (i % 5) {
                case 0:
                    secret = (char) 34;
                    break;
                case 1:
                    secret = (char) 96;
                    break;
                case 2:
                    secret = (char) 14;
                    break;
                case 3:
                    secret = (char) 110;
                    break;
                default:
                    secret = (char) 99;
                    break;
            }
            data[i] ^= secret;
            i++;
        }
        return new String(data).intern();
    }
}
