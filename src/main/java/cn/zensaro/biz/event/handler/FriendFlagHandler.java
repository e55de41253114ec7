/*
 * Acts only when the event type is 2 and the flag is 0: it logs a notice and marks the sending uid
 * as a friend in the contact store. Every other combination of type and flag is ignored.
 */
package cn.zensaro.biz.event.handler;

import cn.zensaro.biz.message.State;

import unnamed.ContactInfoManager;
import unnamed.Logger;

public class FriendFlagHandler extends SimpleGuardedTask {
    private static final String message = GuardedTask.decode("", 34, 37, 97, 36, 84);
    private static final String tag = FriendFlagHandler.class.getSimpleName();

    public FriendFlagHandler(State request) {
        super(request);
    }

    @Override
    protected final void handle() {
        if (2 == request.getEventType() && request.getFlag() == 0) {
            Logger.info(tag, message);
            ContactInfoManager.getInstance().setFriend(request.getFromUid(), true);
        }
    }
}
