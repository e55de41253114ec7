/*
 * Reacts to the current user being logged out, disabled or deleted by posting the matching events.
 * A nonzero sender uid means logout: UserLogoutEvent and a user_logout state change are posted,
 * then the client logs out. A zero sender uid means disabled when the event type is 1 and deleted
 * for any other type, after which the message cache and session are cleared.
 */
package cn.zensaro.biz.event.handler;

import cn.zensaro.biz.message.State;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.UserDeletedEvent;
import cn.jpush.im.android.api.event.UserLogoutEvent;
import cn.jpush.im.android.api.model.UserInfo;

import unnamed.Logger;
import unnamed.MessageCache;
import unnamed.MessageDispatcher;
import unnamed.EventBus;

/**
 * 处理当前用户被登出、被禁用或被删除的通知
 */
public class LogoutHandler extends GuardedTask {
    private static final String[] messages = {
            GuardedTask.decode("", 30, 16, 103, 66, 127),
            GuardedTask.decode("", 30, 16, 103, 66, 127)
    };
    private static final String tag = LogoutHandler.class.getSimpleName();

    public LogoutHandler(State request) {
        super(request);
    }

    @Override
    protected final void process() {
        // Read before logout or clearing, so every posted event carries the current user's info.
        UserInfo userInfo = JMessageClient.getMyInfo();
        if (0 != request.getFromUid()) {
            Logger.warn(tag, messages[0]);
            EventBus.getInstance().post(new UserLogoutEvent(userInfo));
            EventBus.getInstance().post(new LoginStateChangeEvent(userInfo, LoginStateChangeEvent.Reason.user_logout));
            JMessageClient.logout();
        } else {
            Logger.warn(tag, messages[1]);
            if (request.getEventType() == 1) {
                //user_disabled
                EventBus.getInstance().post(new LoginStateChangeEvent(userInfo, LoginStateChangeEvent.Reason.user_disabled));
            } else {
                EventBus.getInstance().post(new UserDeletedEvent(userInfo));
                EventBus.getInstance().post(new LoginStateChangeEvent(userInfo, LoginStateChangeEvent.Reason.user_deleted));
            }
            MessageCache.clear();
            MessageDispatcher.clearSession();
        }
    }
}
