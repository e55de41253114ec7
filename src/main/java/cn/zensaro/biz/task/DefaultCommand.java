package cn.zensaro.biz.task;

/**
 * A command whose reply, missing reply and refused session end its callback the usual way: the
 * reply's code and text, 871201 or 871300.
 */
public abstract class DefaultCommand extends Command {
    public DefaultCommand(int type, long uid, long requestId) {
        super(type, uid, requestId);
    }

    @Override
    public void onNoResponse() {
        report(871201, "");
    }

    @Override
    public void handleResponse(Envelope envelope) {
        report(envelope.header.getCode(), envelope.header.getMessage().toStringUtf8());
    }

    @Override
    public void onResponse(String responseContent) {
        report(871300, responseContent);
    }
}
