package cn.zensaro.biz.task;

import android.content.ContentValues;

import cn.zensaro.biz.message.ClearUnreadRequest;

import java.util.concurrent.Callable;

import unnamed.ContactManager;
import bolts.Task;
import unnamed.Logger;
import unnamed.Persisted;

public final class ClearUnreadTask
        extends DefaultCommand {
    @Persisted
    long conversationId;

    public ClearUnreadTask(long conversationId,
                                   long requestId,
                                   long uid) {
        super(43, uid, requestId);
        this.conversationId = conversationId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        ClearUnreadRequest id = null;
        // build the request
        {
            ClearUnreadRequest.Builder builder = ClearUnreadRequest.newBuilder();
            builder.setValue(conversationId);
            id = builder.build();
        }
        return new Envelope(
                43,
                1,
                uid,
                token,
                id);
    }

    @Override
    public final void handleResponse(final Envelope packet) {
        final int code = packet.header.getCode();
        final String text = packet.header.getMessage().toStringUtf8();
        Task.callInBackground(new Callable<Object>() {
            private static final String[] logStrings;

            // strings are stored XOR-masked and unmasked on class load
            static {
                String[] encoded = {"", "", ""};
                int[] keys = {61, 113, 50, 108, 20};
                logStrings = new String[encoded.length];
                for (int n = 0; n < encoded.length; n++) {
                    char[] chars = encoded[n].toCharArray();
                    for (int i = 0; i < chars.length; i++) {
                        chars[i] = (char) (chars[i] ^ keys[i % 5]);
                    }
                    logStrings[n] = new String(chars).intern();
                }
            }

            @Override
            public final Object call() throws Exception {
                if (0 == conversationId
                        || (0 != code
                        && 841001 != code)) {
                    Logger.warn(logStrings[1], new StringBuilder(logStrings[0]).append(code).toString());
                } else {
                    ContentValues values = new ContentValues();
                    values.put(logStrings[2], 0);
                    ContactManager.getInstance().updateConversation(conversationId, values);
                }
                return null;
            }
        }).continueWith(new Command.Completion(this, code, text), getExecutor());
    }
}
