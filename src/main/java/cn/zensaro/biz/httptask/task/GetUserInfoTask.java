package cn.zensaro.biz.httptask.task;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.zensaro.biz.model.InternalUserInfo;

import unnamed.ChatUtils;
import unnamed.ContactInfoManager;

/** Gets a user's info from the session's user store. */
public class GetUserInfoTask {
    /** Code of a user that the store does not know. */
    public static final int USER_NOT_FOUND = 871304;

    private final long userId;
    private final GetUserInfoCallback callback;
    private final boolean runCallbackHere;

    public GetUserInfoTask(long userId, GetUserInfoCallback callback, boolean withAvatar, boolean refresh,
                           boolean runCallbackHere) {
        this.userId = userId;
        this.callback = callback;
        this.runCallbackHere = runCallbackHere;
    }

    public void execute() {
        InternalUserInfo user = ContactInfoManager.getInstance().loadUser(userId);
        if (user == null) {
            ChatUtils.dispatchCallback(runCallbackHere, callback, USER_NOT_FOUND, "user not found: " + userId);
        } else {
            ChatUtils.dispatchCallback(runCallbackHere, callback, 0, "", user);
        }
    }
}
