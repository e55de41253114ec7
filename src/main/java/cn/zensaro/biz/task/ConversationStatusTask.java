package cn.zensaro.biz.task;

import cn.zensaro.biz.message.LongIntMessage;

import java.util.concurrent.Callable;

import unnamed.ContactManager;
import unnamed.HttpExecutor;
import unnamed.Persisted;

public class ConversationStatusTask extends Command {
    private static final String logTag;
    private static final String syncTag;


    static {
        // string constant is stored XOR-encoded with a key repeating every five chars
        char[] x = "".toCharArray();
        int i = 0;
        do {
            int key;
            switch (i % 5) {
                case 0:
                    key = 125;
                    break;
                case 1:
                    key = 59;
                    break;
                case 2:
                    key = 1;
                    break;
                case 3:
                    key = 118;
                    break;
                default:
                    key = 84;
                    break;
            }
            x[i] = (char) (x[i] ^ key);
            i++;
        } while (i < x.length);
        syncTag = new String(x).intern();
        logTag = ConversationStatusTask.class.getSimpleName();
    }

    @Persisted
    private long conversationId;
    @Persisted
    private int status;

    public ConversationStatusTask(long conversationId, int status, long sid, long timestamp) {
        super(87, timestamp, sid);
        this.conversationId = conversationId;
        this.status = status;
    }

    @Override
    final Envelope buildPacket(long seq, String sid) {
        LongIntMessage x = LongIntMessage.newBuilder().setLongValue(conversationId).setIntValue(status).build();
        return new Envelope(87, 1, seq, sid, x);
    }

    @Override
    public final void onNoResponse() {
        report(871201, syncTag);
    }

    @Override
    public final void handleResponse(final Envelope envelop) {
        HttpExecutor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                if (envelop.header.getCode() == 0) {
                    ContactManager.getInstance().updateStatus(conversationId, status);
                }
                return null;
            }
        }).continueWith(new Completion(this, envelop.header.getCode(), envelop.header.getMessage().toStringUtf8()), getExecutor());
    }

    @Override
    public final void onResponse(String errorDesc) {
        report(871300, errorDesc);
    }
}
