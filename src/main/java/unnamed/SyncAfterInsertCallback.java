/*
 * Runs after an asynchronous insert and copies the inserted values into the user's single
 * conversation when the row id is positive. It then returns the same task, so the id flows on to
 * the next step.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;
import android.content.ContentValues;

import cn.zensaro.biz.model.InternalUserInfo;

final class SyncAfterInsertCallback implements Continuation<Long, Task<Long>> {

    final InternalUserInfo user;
    final ContentValues values;

    SyncAfterInsertCallback(InternalUserInfo user, ContentValues values) {
        this.user = user;
        this.values = values;
    }

    @Override
    public Task<Long> then(Task<Long> task) throws Exception {
        if (task.getResult() > 0) {
            UserDao.syncConversation(user, values);
        }
        return task;
    }
}
