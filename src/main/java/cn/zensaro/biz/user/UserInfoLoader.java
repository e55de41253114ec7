/*
 * Looks up one user by id in ContactInfoManager and posts the result to the callback with code 0.
 * The list it returns is copied into a new ArrayList, so the callback gets its own list.
 */
package cn.zensaro.biz.user;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ChatUtils;
import unnamed.ContactInfoManager;

/** Loads users' info from the session's user store. */
public final class UserInfoLoader {
    /**
     * Only static methods are offered, so no instance is ever created.
     */
    private UserInfoLoader() {
    }

    public static void getUserInfo(long userId, GetUserInfoListCallback callback) {
        List<UserInfo> users = new ArrayList<UserInfo>(
                ContactInfoManager.getInstance().getUsers(Collections.singletonList(userId)));
        ChatUtils.postCallback(callback, 0, "", users);
    }
}
