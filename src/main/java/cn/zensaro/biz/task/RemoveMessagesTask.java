package cn.zensaro.biz.task;

import cn.zensaro.biz.message.Hint;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ContactInfoManager;
import bolts.Task;
import unnamed.Persisted;

public final class RemoveMessagesTask
        extends Command {

    private static final String label;
    @Persisted
    List<Long> messageIds;

    // the label is stored XOR-masked and unmasked on class load
    static {
        char[] chars = "".toCharArray();
        int[] keys = {83, 70, 43, 124, 60};
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ keys[i % 5]);
        }
        label = new String(chars).intern();
    }

    public RemoveMessagesTask(List<Long> delMsgIds,
                                      long requestId,
                                      long uid) {
        super(19, uid, requestId);
        messageIds = delMsgIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        Hint id = null;
        // build the request
        {
            Hint.Builder builder = Hint.newBuilder();
            builder.setMessageIds(messageIds);
            id = builder.build();
        }

        return new Envelope(
                19,
                1,
                uid,
                token,
                id);
    }

    @Override
    public final void onNoResponse() {
        report(871201, label);
    }

    @Override
    public final void handleResponse(
            final Envelope packet) {

        Task.callInBackground(new Callable<Void>() {
            @Override
            public final Void call() throws Exception {
                if (packet.header.getCode() == 0) {
                    if (messageIds != null) {
                        for (long id : messageIds) {
                            ContactInfoManager.getInstance().setStarred(id, false);
                        }
                    }
                }
                return null;
            }
        }).continueWith(new Command.Completion(this, packet.header.getCode(), packet.header.getMessage().toStringUtf8()), getExecutor());
    }

    @Override
    public final void onResponse(String responseContent) {
        report(871300, responseContent);
    }
}
