package cn.zensaro.biz.group.event;

import cn.jpush.im.api.BasicCallback;
import cn.zensaro.biz.message.State;

import java.util.List;

/** Handles a batch of pushed events: applies them to the stored state, then processes them. */
public abstract class EventTask {
    /** Whether the group's info must be fetched again before the events are processed. */
    protected boolean request;

    protected abstract void applyEvents(String key, List<State> events, int eventType);

    protected abstract void processEvents(List<State> events, BasicCallback callback);

    /** Applies and processes one batch of events of one type. */
    public final void run(String key, List<State> events, int eventType, BasicCallback callback) {
        applyEvents(key, events, eventType);
        processEvents(events, callback);
    }
}
