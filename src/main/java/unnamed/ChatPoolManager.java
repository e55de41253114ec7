/*
 * Wraps one SQLiteDatabase so the IM code can run statements on it either directly or as Bolts
 * tasks. The synchronous methods pass straight to the database. Each async method chains its
 * statement after a given task and runs it on taskExecutor, a single thread with an unbounded
 * queue, so async statements run one at a time in the order they became ready. Transactions need
 * beginTransaction, setTransactionSuccessful and endTransaction in that order.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bolts.Continuation;
import bolts.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The IM SDK's database connection, and the executors its asynchronous statements run on. */
public final class ChatPoolManager {
    /**
     * One core thread and one maximum thread with no keep-alive: queued statements never run in
     * parallel, and the unbounded queue never rejects one.
     */
    public static final ExecutorService taskExecutor =
            new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    public static final Executor continuationExecutor = Task.BACKGROUND_EXECUTOR;

    private final SQLiteDatabase database;

    ChatPoolManager(SQLiteDatabase database) {
        this.database = database;
    }

    /** Drops the statements still waiting to run. */
    public static void clearQueue() {
        ((ThreadPoolExecutor) taskExecutor).getQueue().clear();
    }

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    public long insert(String table, ContentValues values, int conflictAlgorithm) {
        return database.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }

    public Cursor query(String table, String[] projection, String selection, String[] selectionArgs,
                        String groupBy, String orderBy) {
        // The null passed here is the HAVING clause.
        return database.query(table, projection, selection, selectionArgs, groupBy, null, orderBy);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public boolean update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // True only when at least one row changed; a match of zero rows gives false.
        return database.update(table, values, whereClause, whereArgs) > 0;
    }

    public boolean delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs) > 0;
    }

    public Task<Long> insertAsync(Task<Object> after, final String table, final ContentValues values) {
        // continueWith runs the insert whether after succeeded, failed or was cancelled, and
        // ignores its result; an exception from insert makes the returned task fault.
        return after.continueWith(new Continuation<Object, Long>() {
            @Override
            public Long then(Task<Object> task) {
                return insert(table, values, SQLiteDatabase.CONFLICT_NONE);
            }
        }, taskExecutor);
    }

    public Task<Boolean> updateAsync(Task<Object> after, final String table, final ContentValues values,
                                     final String whereClause, final String[] whereArgs) {
        return after.continueWith(new Continuation<Object, Boolean>() {
            @Override
            public Boolean then(Task<Object> task) {
                return update(table, values, whereClause, whereArgs);
            }
        }, taskExecutor);
    }

    public Task<Cursor> rawQueryAsync(Task<Object> after, final String sql, final String[] selectionArgs) {
        return after.continueWith(new Continuation<Object, Cursor>() {
            @Override
            public Cursor then(Task<Object> task) {
                // The Cursor goes to whoever reads the task's result, and that reader must close
                // it.
                return rawQuery(sql, selectionArgs);
            }
        }, taskExecutor);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        // Rolls the transaction back unless setTransactionSuccessful was called after
        // beginTransaction.
        database.endTransaction();
    }

    public String getConnectionInfo() {
        return database.getPath();
    }
}
