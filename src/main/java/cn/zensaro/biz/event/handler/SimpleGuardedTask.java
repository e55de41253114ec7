package cn.zensaro.biz.event.handler;

import cn.zensaro.biz.message.State;

/** A once-only event action with nothing to do beyond {@link #handle()}. */
public abstract class SimpleGuardedTask extends GuardedTask {
    SimpleGuardedTask(State request) {
        super(request);
    }

    protected abstract void handle();

    @Override
    protected void process() {
        handle();
    }
}
