package cn.zensaro.biz.task;

import cn.zensaro.biz.message.SpanInfo;

import java.util.concurrent.Callable;

import unnamed.ContactInfoManager;
import unnamed.Logger;
import unnamed.eo0;
import unnamed.wt5;

public final class ConversationDeleteTask extends DefaultCommand {

    public ConversationDeleteTask(long conversationId, long timeOut, long requestId) {
        super(31, requestId, timeOut);
        this.conversationId = conversationId;
    }

    @eo0 long conversationId;

    @Override
    final Envelope buildPacket(long requestId, String sid) {

        SpanInfo span = SpanInfo.newBuilder().setStart(conversationId).build();

        return new Envelope(31, 1, requestId, sid, span);
    }

    @Override
    public final void handleResponse(final Envelope request) {
        final int code = request.header.getCode();
        final String text = request.header.getMessage().toStringUtf8();
        wt5.f(new Callable<Void>() {
            private static final String[] callTexts;

            // XOR-decoded string table
            static {
                String[] decoded = new String[2];
                String[] encoded = {"", ""};
                for (int slot = 0; slot < encoded.length; slot++) {
                    char[] chars = encoded[slot].toCharArray();
                    int length = chars.length;
                    int position = 0;
                    do {
                        int keyIndex = position % 5;
                        chars[position] = (char) (chars[position] ^ (keyIndex == 0 ? 11 : keyIndex == 1 ? 76
                                : keyIndex == 2 ? 4 : keyIndex == 3 ? 9 : 121));
                        position++;
                    } while (position < length);
                    decoded[slot] = new String(chars).intern();
                }
                callTexts = decoded;
            }

            @Override
            public Void call() throws Exception {

                if (0L != conversationId && (0 == code || 831001 == code)) {
                    ContactInfoManager.getInstance().setStarred(conversationId, true);
                } else {
                    Logger.warn(callTexts[0], callTexts[1] + code);
                }
                return null;
            }
        }).b(new Command.Completion(this, code, text), getExecutor());
    }
}
