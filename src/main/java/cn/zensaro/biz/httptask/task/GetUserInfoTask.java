package cn.zensaro.biz.httptask.task;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.zensaro.biz.model.InternalUserInfo;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatUtils;
import unnamed.ContactInfoManager;
import unnamed.JsonCodec;

/** Gets a user's info: from the session's user store, else (or when refresh asks) from the IM server. */
public class GetUserInfoTask extends AbstractTask {
    /** Code of a user that the server does not know. */
    public static final int USER_NOT_FOUND = 871304;

    private final long userId;
    private final GetUserInfoCallback callback;
    private final boolean refresh;
    private final boolean runCallbackHere;

    public GetUserInfoTask(long userId, GetUserInfoCallback callback, boolean withAvatar, boolean refresh,
                           boolean runCallbackHere) {
        this.userId = userId;
        this.callback = callback;
        this.refresh = refresh;
        this.runCallbackHere = runCallbackHere;
    }

    @Override
    public void run() {
        InternalUserInfo user = refresh ? null : ContactInfoManager.getInstance().loadUser(userId);
        try {
            user = user != null ? user : fetch("v1/users/" + userId);
            ChatUtils.dispatchCallback(runCallbackHere, callback, 0, "", user);
        } catch (Failure e) {
            ChatUtils.dispatchCallback(runCallbackHere, callback, e.code, e.getMessage());
        }
    }

    /** The user that the server answers for the path, kept in the session's user store and cache. */
    public static InternalUserInfo fetch(String path, String... query) throws Failure {
        return keep(get(USER_NOT_FOUND, path, query));
    }

    /** The users that the server lists for the path, each kept as fetch keeps one. */
    public static List<UserInfo> fetchAll(String path) throws Failure {
        Object answer = json(get(USER_NOT_FOUND, path));
        List<UserInfo> users = new ArrayList<>();
        for (int i = 0; answer instanceof JSONArray && i < ((JSONArray) answer).length(); i++) {
            users.add(keep(String.valueOf(((JSONArray) answer).opt(i))));
        }
        return users;
    }

    private static InternalUserInfo keep(String json) {
        InternalUserInfo user = JsonCodec.fromJson(json, InternalUserInfo.class);
        ContactInfoManager.getInstance().saveUser(user);
        ContactInfoManager.getInstance().cacheUser(user);
        return user;
    }
}
