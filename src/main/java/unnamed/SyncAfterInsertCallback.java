package unnamed;

import android.content.ContentValues;

import cn.zensaro.biz.g.i;

final class SyncAfterInsertCallback implements TaskContinuation<Long, HttpExecutor<Long>> {

    final i user;
    final ContentValues values;

    SyncAfterInsertCallback(i user, ContentValues values) {
        this.user = user;
        this.values = values;
    }

    @Override
    public HttpExecutor<Long> then(HttpExecutor<Long> httpExecutor) throws Exception {
        if (httpExecutor.getResult() > 0) {
            UserDao.syncConversation(user, values);
        }
        return httpExecutor;
    }
}
