/*
 * Maps the cursor of an asynchronous existence query to a boolean through UserDao.exists, which
 * also closes that cursor.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;
import android.database.Cursor;

final class ExistsCallback implements Continuation<Cursor, Boolean> {
    @Override
    public Boolean then(Task<Cursor> task) throws Exception {
        return UserDao.exists(task.getResult());
    }
}
