package cn.zensaro.biz.task;

/** A command whose missing reply and refused session end its callback the usual way. */
public abstract class DefaultCommand extends Command {
    public DefaultCommand(int type, long timestamp, long requestId) {
        super(type, timestamp, requestId);
    }

    @Override
    public void onNoResponse() {
        report(871201, "");
    }

    @Override
    public void onResponse(String responseContent) {
        report(871300, responseContent);
    }
}
