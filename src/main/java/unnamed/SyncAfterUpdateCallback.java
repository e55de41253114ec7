package unnamed;

import android.content.ContentValues;

import cn.zensaro.biz.g.i;

final class SyncAfterUpdateCallback implements TaskContinuation<Boolean, Boolean> {
    final boolean sync;
    final i user;
    final ContentValues values;

    SyncAfterUpdateCallback(boolean sync, i user, ContentValues values) {
        this.sync = sync;
        this.user = user;
        this.values = values;
    }

    @Override
    public Boolean then(HttpExecutor<Boolean> httpExecutor) throws Exception {
        final boolean success = httpExecutor.getResult();
        if (success && sync) {
            UserDao.syncConversation(user, values);
        }
        return success;
    }
}
