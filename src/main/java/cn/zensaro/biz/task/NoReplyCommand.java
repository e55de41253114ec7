package cn.zensaro.biz.task;

/** A command that is sent and not waited for: its reply, if any, changes nothing. */
public abstract class NoReplyCommand extends Command {
    public NoReplyCommand(int type, long uid, long requestId) {
        super(type, uid, requestId);
    }

    @Override
    public final void onNoResponse() {
    }

    @Override
    public final void handleResponse(Envelope envelope) {
    }

    @Override
    public final void onResponse(String responseContent) {
    }
}
