package cn.zensaro.biz.send;

import cn.jpush.im.api.BasicCallback;
import cn.zensaro.biz.model.InternalUserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ChatUtils;
import unnamed.ContactInfoManager;

/** Looks up users' display names in the session's user store. */
public final class UserInfoSender {
    /** Gets the names found, in the order of the ids asked for. */
    public abstract static class Callback extends BasicCallback {
        public Callback(boolean runInUIThread) {
            super(runInUIThread);
        }

        public abstract void gotResult(int responseCode, String responseMessage, List<String> userNames);

        @Override
        public void gotResult(int responseCode, String responseMessage) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public void gotResult(int responseCode, String responseMessage, Object... result) {
            gotResult(responseCode, responseMessage, (List<String>) result[0]);
        }
    }

    private UserInfoSender() {
    }

    /** The user's display name, or null when the user is not in the store. */
    public static String getUserName(Long uid) {
        InternalUserInfo user = ContactInfoManager.getInstance().loadUser(uid);
        return user == null ? null : user.getDisplayName(true);
    }

    public static void getUserNames(Collection<Long> uids, Callback callback) {
        List<String> names = new ArrayList<>();
        for (Long uid : uids) {
            String name = getUserName(uid);
            if (name != null) {
                names.add(name);
            }
        }
        ChatUtils.postCallback(callback, 0, "", names);
    }
}
