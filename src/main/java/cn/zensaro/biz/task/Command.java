package cn.zensaro.biz.task;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.api.BasicCallback;

import java.util.concurrent.Executor;

import unnamed.ChatUtils;
import unnamed.CommandRequest;
import bolts.Continuation;
import unnamed.EventBus;
import bolts.Task;
import unnamed.Logger;
import unnamed.MessageDispatcher;
import unnamed.Persisted;

public abstract class Command {

    @Persisted
    protected long requestId;
    @Persisted
    protected long uid;

    protected int type;
    protected BasicCallback callback;

    public Command(int type, long uid, long requestId) {
        this.type = type;
        this.requestId = requestId;
        this.uid = uid;
    }

    abstract Envelope buildPacket(long uid, String token);

    public abstract void onNoResponse();

    public abstract void handleResponse(Envelope envelope);

    public abstract void onResponse(String responseContent);

    public void onFinish() {}

    protected final void report(int status, String note, Object... msgParams) {
        ChatUtils.postCallback(callback, status, note, msgParams);
        MessageDispatcher.pendingTasks.remove(requestId);
    }

    public final CommandRequest newRequest(String token) {
        return new CommandRequest(requestId, buildPacket(uid, token));
    }

    public final void dispatch(Envelope envelope) {
        Command action = MessageDispatcher.pendingTasks.get(requestId);
        if (action == null) {
            Logger.warn(TEXTS[1], TEXTS[3]);
            return;
        }
        boolean intercepted = false;
        String noteOverride = null;
        int status = envelope.header.getCode();
        // An unexpected login state ends the session before the response is handled.
        if (envelope.getCommand() != 2 && (status == 800013 || status == 800016)) {
            EventBus.getInstance().post(new LoginStateChangeEvent(JMessageClient.getMyInfo(),
                    LoginStateChangeEvent.Reason.user_login_status_unexpected));
            JMessageClient.logout();
            intercepted = true;
            noteOverride = TEXTS[2];
        }
        if (intercepted) {
            Logger.info(TEXTS[1], TEXTS[0]);
            action.onResponse(noteOverride);
        } else {
            action.handleResponse(envelope);
        }
    }

    public final Executor getExecutor() {
        if (callback == null || callback.isRunInUIThread()) {
            return Task.UI_THREAD_EXECUTOR;
        }
        return Task.BACKGROUND_EXECUTOR;
    }

    public final int getCommandType() {
        return type;
    }

    public final BasicCallback getCallback() {
        return callback;
    }

    public final void setCallback(BasicCallback callback) {
        this.callback = callback;
    }

    public static final class Completion implements Continuation {
        private int code;
        private Command owner;
        private String text;

        public Completion(Command command, int error, String message) {
            this.owner = command;
            this.code = error;
            this.text = message;
        }

        @Override
        public final Object then(Task task) throws Exception {
            owner.report(code, text);
            return null;
        }
    }

    private static final String[] TEXTS = {decode(""), decode(""), decode(""), decode("")};

    // XOR-decodes an obfuscated string literal.
    private static String decode(String encoded) {
        char[] data = encoded.toCharArray();
        int i = 0;
        while (i < data.length) {
            char secret;
            switch (i % 5) {
                case 0:
                    secret = (char) 8;
                    break;
                case 1:
                    secret = (char) 48;
                    break;
                case 2:
                    secret = (char) 42;
                    break;
                case 3:
                    secret = (char) 27;
                    break;
                default:
                    secret = (char) 68;
                    break;
            }
            data[i] ^= secret;
            i++;
        }
        return new String(data).intern();
    }
}
