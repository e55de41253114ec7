/*
 * Runs after an asynchronous update and pushes the written values to the user's single
 * conversation when the update succeeded and the sync flag is set. The update's own result is
 * returned unchanged either way.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;
import android.content.ContentValues;

import cn.zensaro.biz.model.InternalUserInfo;

final class SyncAfterUpdateCallback implements Continuation<Boolean, Boolean> {
    final boolean sync;
    final InternalUserInfo user;
    final ContentValues values;

    SyncAfterUpdateCallback(boolean sync, InternalUserInfo user, ContentValues values) {
        this.sync = sync;
        this.user = user;
        this.values = values;
    }

    @Override
    public Boolean then(Task<Boolean> task) throws Exception {
        final boolean success = task.getResult();
        if (success && sync) {
            UserDao.syncConversation(user, values);
        }
        return success;
    }
}
