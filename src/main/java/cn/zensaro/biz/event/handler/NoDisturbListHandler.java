/*
 * Requests the no-disturb list from JMessageClient with a null callback, guarded by GuardedTask's
 * handled check on the event id.
 */
package cn.zensaro.biz.event.handler;

import cn.zensaro.biz.message.State;
import cn.jpush.im.android.api.JMessageClient;

public class NoDisturbListHandler extends GuardedTask {
    public NoDisturbListHandler(State request) {
        super(request);
    }

    @Override
    protected final void process() {
        JMessageClient.getNoDisturblist(null);
    }
}
