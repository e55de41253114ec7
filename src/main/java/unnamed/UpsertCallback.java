/*
 * Acts as the second step of saveUser and receives whether a row for the user's name and app key
 * already exists. On true it updates that row through DbProxy.updateAsync with only the base
 * columns, because the constructor turns all three optional groups off and sync on, and it syncs
 * the conversation on success. On false it inserts with every column group, syncs on a positive
 * row id and reduces that id to a boolean. Either branch yields a task of true for success.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;
import android.content.ContentValues;

import cn.zensaro.biz.model.InternalUserInfo;

final class UpsertCallback implements Continuation<Boolean, Task<Boolean>> {
    final InternalUserInfo user;
    final boolean sync;
    final boolean withBlacklist;
    final boolean withNoDisturb;
    final boolean withRelation;

    UpsertCallback(InternalUserInfo user) {
        this.user = user;
        this.sync = true;
        this.withBlacklist = false;
        this.withNoDisturb = false;
        this.withRelation = false;
    }

    @Override
    public Task<Boolean> then(Task<Boolean> task) throws Exception {
        final InternalUserInfo user = this.user;
        if (task.getResult()) {
            if (ChatUtils.checkInitialized(UserDao.strings[22]) && user != null) {
                final ContentValues values = UserDao.buildValues(user, withBlacklist, withNoDisturb, withRelation);
                return DbProxy.updateAsync(UserDao.strings[21], values,
                        MessageKeys.buildWhere(UserDao.strings[5], UserDao.strings[15]),
                        new String[]{
                                user.getUserName(),
                                user.getAppKey()
                        }).onSuccess(new SyncAfterUpdateCallback(sync, user, values));

            } else {
                // Reached when the database is not ready or the user is null; the update path then
                // reports false instead of throwing.
                return Task.forResult(Boolean.FALSE);
            }
        } else {
            final ContentValues values = UserDao.buildValues(user, true, true, true);
            return DbProxy.insertAsync(UserDao.strings[21], values)
                    .onSuccessTask(new SyncAfterInsertCallback(user, values))
                    .onSuccess(new CountCheckCallback(this));
        }
    }
}
