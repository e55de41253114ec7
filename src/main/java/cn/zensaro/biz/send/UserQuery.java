package cn.zensaro.biz.send;

import java.util.Collections;
import java.util.List;

import unnamed.ContactInfoManager;

/** Finds a user's id by user name and app key in the session's user store. */
public final class UserQuery {
    /** Code of a user name that the store does not know. */
    public static final int USER_NOT_FOUND = 871304;

    /** Gets the ids found. */
    public interface Callback {
        void gotResult(int status, String desc, List<Long> idList);
    }

    private UserQuery() {
    }

    public static void fetch(String userName, String appKey, Callback callback) {
        long uid = ContactInfoManager.getUserIdByName(userName, appKey);
        if (uid == 0) {
            callback.gotResult(USER_NOT_FOUND, "user not found: " + userName, Collections.<Long>emptyList());
        } else {
            callback.gotResult(0, "", Collections.singletonList(uid));
        }
    }
}
