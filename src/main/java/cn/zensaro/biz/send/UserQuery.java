/*
 * Resolves a user name plus app key to a user id. It first tries the local lookup and, if that
 * finds nothing, asks the server on AbstractTask.httpTaskExecutor. The result always reaches
 * Callback as a list of at most one id. A local hit calls back synchronously on the caller's
 * thread, and a server result calls back on the executor thread.
 */
package cn.zensaro.biz.send;

import cn.zensaro.biz.httptask.task.AbstractTask;
import cn.zensaro.biz.httptask.task.GetUserInfoTask;

import java.util.Collections;
import java.util.List;

import unnamed.ContactInfoManager;

/** Finds a user's id by user name and app key: in the session's user store, else from the IM server. */
public final class UserQuery {
    /** Gets the ids found. */
    public interface Callback {
        void gotResult(int status, String desc, List<Long> idList);
    }

    private UserQuery() {
    }

    public static void fetch(final String userName, final String appKey, final Callback callback) {
        long uid = ContactInfoManager.getUserIdByName(userName, appKey);
        // An id of 0 is taken to mean the user is not in the local store.
        if (uid != 0) {
            callback.gotResult(0, "", Collections.singletonList(uid));
            return;
        }
        AbstractTask.httpTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on the executor thread, and the callback below is invoked directly on
                    // that same thread.
                    long found = GetUserInfoTask.fetch("v1/users", "username", userName, "appkey", appKey).getUserID();
                    callback.gotResult(0, "", Collections.singletonList(found));
                } catch (AbstractTask.Failure e) {
                    // On failure, passes the task's error code and message together with an empty
                    // id list.
                    callback.gotResult(e.code, e.getMessage(), Collections.<Long>emptyList());
                }
            }
        });
    }
}
