package unnamed;

import android.database.Cursor;

final class ExistsCallback implements TaskContinuation<Cursor, Boolean> {
    @Override
    public Boolean then(HttpExecutor<Cursor> httpExecutor) throws Exception {
        return UserDao.exists(httpExecutor.getResult());
    }
}
