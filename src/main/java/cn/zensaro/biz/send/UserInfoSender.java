package cn.zensaro.biz.send;

import cn.jpush.im.api.BasicCallback;
import cn.zensaro.biz.httptask.task.AbstractTask;
import cn.zensaro.biz.httptask.task.GetUserInfoTask;
import cn.zensaro.biz.model.InternalUserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ChatUtils;
import unnamed.ContactInfoManager;

/** Looks up users' display names: in the session's user store, else from the IM server. */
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

    /** The user's display name: from the session's user store, else from the IM server; null when neither has it. */
    public static String getUserName(Long uid) {
        try {
            return nameOf(uid);
        } catch (AbstractTask.Failure e) {
            return null;
        }
    }

    /** The name, or null for a user that the server does not know. */
    private static String nameOf(long uid) throws AbstractTask.Failure {
        InternalUserInfo user = ContactInfoManager.getInstance().loadUser(uid);
        try {
            return (user != null ? user : GetUserInfoTask.fetch("v1/users/" + uid)).getDisplayName(true);
        } catch (AbstractTask.Failure e) {
            if (e.code != GetUserInfoTask.USER_NOT_FOUND) {
                throw e;
            }
            return null;
        }
    }

    /** The names of the users that the store or the server knows, got on httpTaskExecutor. */
    public static void getUserNames(final Collection<Long> uids, final Callback callback) {
        AbstractTask.httpTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<String> names = new ArrayList<>();
                try {
                    for (Long uid : uids) {
                        String name = nameOf(uid);
                        if (name != null) {
                            names.add(name);
                        }
                    }
                    ChatUtils.postCallback(callback, 0, "", names);
                } catch (AbstractTask.Failure e) {
                    ChatUtils.postCallback(callback, e.code, e.getMessage(), names);
                }
            }
        });
    }
}
