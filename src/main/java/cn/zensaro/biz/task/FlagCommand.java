package cn.zensaro.biz.task;

import java.util.concurrent.Callable;

import bolts.Task;
import unnamed.SessionStore;

public abstract class FlagCommand extends Command {
    public FlagCommand(int type, long uid, long requestId) {
        super(type, uid, requestId);
    }

    @Override
    public final void onNoResponse() {
        report(871201, TEXT);
    }

    @Override
    public final void onResponse(String responseContent) {
        report(871300, responseContent);
    }

    final void applyFlag(final int code, final String text, final int flag) {
        Task.callInBackground(new Callable() {
            @Override
            public final Object call() throws Exception {
                if (code == 0 || 835001 == code || 856001 == code) {
                    SessionStore.setFlag(flag);
                }
                return null;
            }
        }).continueWith(new Completion(this, code, text), getExecutor());
    }

    private static final String TEXT = decode("");

    // XOR-decodes an obfuscated string literal.
    private static String decode(String encoded) {
        char[] data = encoded.toCharArray();
        int i = 0;
        while (i < data.length) {
            char seed;
            switch (i % 5) {
                case 0:
                    seed = (char) 55;
                    break;
                case 1:
                    seed = (char) 101;
                    break;
                case 2:
                    seed = (char) 30;
                    break;
                case 3:
                    seed = (char) 49;
                    break;
                default:
                    seed = (char) 86;
                    break;
            }
            data[i] ^= seed;
            i++;
        }
        return new String(data).intern();
    }
}
