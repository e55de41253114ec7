/*
 * Static gateway to the database manager obtained through
 * ConnectionManager.getInstance(...).getManager(). The direct helpers first run
 * ChatUtils.checkInitialized with a label from the strings table and then forward to the manager.
 * Exceptions are caught and printed, so callers get a neutral value (0, false, null, or a
 * completed Task holding one) instead of an exception. runInTransaction wraps a Transaction
 * callback in begin, mark-successful and end calls on the manager, and runAsyncInTransaction runs
 * it on ChatPoolManager.taskExecutor.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;
import android.content.ContentValues;
import android.database.Cursor;

import cn.jpush.im.android.api.exceptions.JMessageException;

import java.util.concurrent.Callable;

/**
 * 数据库代理类
 * 操作ConnectionManager
 */

public final class DbProxy {

	/**
	 * Sixteen labels and log texts, filled by the static initializer at the end of the class;
	 * several methods append the table name to one of them for the initialization check.
	 */
	private static final String[] strings;

	/**
	 * interface Transaction 数据库操作接口
	 */
	
	public interface Transaction<T> {
		/**
		 * 数据库的业务操作方法
		 * @param manager 数据库连接
		 */
		T execInTransaction(ChatPoolManager manager) throws JMessageException;
	}

	/**
	 * 插入数据库 insert
	 */
	protected static long insert(String table, ContentValues initialValues,
			int force) {

		// Returns 0 without touching the database when not initialized; an exception from the
		// manager also leaves row at 0, so callers cannot tell the two cases apart.
		if (!ChatUtils.checkInitialized(strings[14] + table)) {
			return 0;
		}

		long row = 0;
		try {
			row = ConnectionManager.getInstance(AppContextHolder.appContext).getManager()
					.insert(table, initialValues, force);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return row;
	}

	protected static Cursor query(String table, String[] projection,
			String selection, String[] selectionArgs, String groupBy,
			String sortOrder) {
		// Callers must handle a null Cursor, which comes back both when not initialized and when
		// the query throws.
		if (!ChatUtils.checkInitialized(strings[11] + table)) {
			return null;
		}

		Cursor cursor = null;
		try {
			cursor = ConnectionManager.getInstance(AppContextHolder.appContext)
					.getManager()
					.query(table, projection, selection, selectionArgs, groupBy,
							sortOrder);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return cursor;
	}

	protected static Task<Long> insertAsync(String table, ContentValues values) {
		if(!ChatUtils.checkInitialized(strings[10] + table)){
			// The uninitialized case yields an already completed Task holding 0 rather than a
			// faulted Task.
			return Task.forResult((long) 0);
		}
		try {
			return ConnectionManager.getInstance(AppContextHolder.appContext).getManager().insertAsync(Task.forResult(null), table, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Task.forResult((long) 0);
	}

	protected static Task<Boolean> updateAsync(String table, ContentValues values, String whereClause, String[] whereArgs) {
		if(!ChatUtils.checkInitialized(strings[0] + table)){
			return Task.forResult(false);
		}
		try {
			// An exception while getting the manager or starting the update falls through to a
			// completed Task holding false.
			return ConnectionManager.getInstance(AppContextHolder.appContext).getManager().updateAsync(Task.forResult(null), table, values, whereClause, whereArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Task.forResult(false);
	}
	protected static Task<Cursor> queryAsync(String sql, String[] selectionArgs) {

		// This label does not include the SQL text, and rawQuery uses the same label.
		if (!ChatUtils.checkInitialized(strings[1])) {
			return Task.forResult(null);
		}

		try {
			return ConnectionManager.getInstance(AppContextHolder.appContext).getManager().rawQueryAsync(Task.forResult(null), sql, selectionArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Task.forResult(null);
	}

	protected static void execute(String sql) {

		// The caller gets no failure signal: both the uninitialized path and a thrown exception
		// simply return.
		if (!ChatUtils.checkInitialized(strings[13])) {
			return;
		}
		try {
			ConnectionManager.getInstance(AppContextHolder.appContext)
					.getManager().execSQL(sql);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected static boolean delete(String table, String whereClause,
			String[] whereArgs) {
		if (!ChatUtils.checkInitialized(strings[15] + table)) {
			return false;
		}
		// Stays false when the manager throws, the same value as the uninitialized case.
		boolean result = false;
		try {
			result = ConnectionManager.getInstance(AppContextHolder.appContext)
					.getManager()
					.delete(table, whereClause, whereArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

	protected static Cursor rawQuery(String sql, String[] selectionArgs) {
		if (!ChatUtils.checkInitialized(strings[1])) {
			return null;
		}
		Cursor cursor = null;
		try {
			cursor = ConnectionManager.getInstance(AppContextHolder.appContext)
					.getManager().rawQuery(sql, selectionArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return cursor;
	}

	/**
	 * 在事务中执行数据库操作
	 */
	public static <T> T runInTransaction(Transaction<T> trans) {
		// A null result here cannot be told apart from a callback that returned null or a
		// transaction that failed.
		if (!ChatUtils.checkInitialized(strings[2])) {
			return null;
		}

		ChatPoolManager manager = null;
		T result = null;
		try {
			// 1, 获取数据库连接(可以读写)
			manager = ConnectionManager.getInstance(AppContextHolder.appContext).getManager();
			Logger.debug(strings[3], strings[9] + Thread.currentThread().getName() + strings[7] + manager.getConnectionInfo());

			// 2, 开启事务
			manager.beginTransaction();
			Logger.debug(strings[3], strings[6] + Thread.currentThread().getName() + strings[7] + manager.getConnectionInfo());

			// 3, 执行数据库业务操作
			result = trans.execInTransaction(manager);
			Logger.debug(strings[3], strings[4] + Thread.currentThread().getName() + strings[7] + manager.getConnectionInfo());

			// 4, 顺利执行, 设置事务执行成功
			manager.setTransactionSuccessful();
		} catch (Exception e) {
			// An exception before setTransactionSuccessful leaves the transaction unmarked, so
			// endTransaction in finally closes it without success; the exception is only logged
			// and not rethrown.
			Logger.debug(strings[3], strings[5] + e.getMessage());

		} finally {
			// manager is null only when obtaining it threw, so no transaction was begun and there
			// is none to end.
			if (manager != null) {
				// 5, 最终关闭事务
				Logger.debug(strings[3], strings[8] + Thread.currentThread().getName() + strings[7] + manager.getConnectionInfo());

				manager.endTransaction();
			}
		}

		return result;
	}

	public static <T> Task<T> runAsyncInTransaction(Transaction<T> transaction){
		// The callable runs on ChatPoolManager.taskExecutor, and the continuation below reads its
		// result on continuationExecutor.
		return Task.call(new Callable<T>() {
			// Two log texts used by call(), set once by the static block inside this anonymous
			// class.
			private static final String[] logStrings;

			// 解码字符串常量
			static {
				// Builds logStrings entry by entry: each pass of the outer loop turns the current
				// text into chars, XORs each char with a value chosen by its position modulo 5,
				// interns the result and stores it.
				String[] decoded = new String[2];
				String encoded = "";
				int state = -1;
				int index = 0;
				outer: while (true) {
					char[] chars = encoded.toCharArray();
					int length;
					int count = length = chars.length;
					int pos = 0;
					int decoding;
					if (count == 1) {
						decoding = 1;
					} else {
						decoding = 0;
					}
					while (true) {
						if (decoding != 0) {
							int next = pos;
							while (true) {
								char ch = chars[pos];
								int key = next % 5;
								chars[pos] = (char) (ch ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 64 : 78 : 84 : 14 : 12));
								next++;
								if (length != 0) {
									break;
								}
								pos = length;
							}
							pos = next;
							decoding = 0;
							continue;
						}
						if (length <= pos) {
							String value = new String(chars).intern();
							// On the first pass state is -1, so entry 0 is stored and the loop
							// resets for entry 1; on the second pass state 0 stores entry 1 and
							// publishes the array.
							if (state != 0) {
								decoded[index] = value;
								state = 0;
								index = 1;
								encoded = "";
								break;
							}
							decoded[index] = value;
							logStrings = decoded;
							break outer;
						}
						decoding = 1;
					}
				}
			}

			@Override
			public T call() {
				String[] messages = logStrings;
				// Logs the worker thread name before delegating, so the initialization check and
				// transaction handling stay in runInTransaction.
				Logger.info(messages[0], messages[1] + Thread.currentThread().getName());
				return runInTransaction(transaction);
			}
		}, ChatPoolManager.taskExecutor).continueWith(new Continuation() {
			@Override
			public Object then(Task task) throws Exception {
				// Passes the previous task's result through, so the returned Task completes with
				// the transaction's value.
				return task.getResult();
			}
		}, ChatPoolManager.continuationExecutor);
	}

	public static boolean update(String table, ContentValues values,
			String whereClause, String[] whereArgs) {

		// Returns false both when not initialized and when the manager throws.
		if (!ChatUtils.checkInitialized(strings[12] + table)) {
			return false;
		}

		boolean result = false;
		try {
			result = ConnectionManager.getInstance(AppContextHolder.appContext).getManager().update(table, values, whereClause,
					whereArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// 解码字符串常量
	static {
		// Uses the same scheme as the anonymous class's block but with its own keys: the default
		// branch (state -1) and states 0 to 14 each store one interned string, at indexes 0
		// through 15, and strings is assigned only after state 14.
		String[] decoded = new String[16];
		String encoded = "";
		int state = -1;
		int index = 0;
		outer: while (true) {
			char[] chars = encoded.toCharArray();
			int length;
			int count = length = chars.length;
			int pos = 0;
			int decoding;
			if (count == 1) {
				decoding = 1;
			} else {
				decoding = 0;
			}
			while (true) {
				if (decoding != 0) {
					int next = pos;
					while (true) {
						char ch = chars[pos];
						int key = next % 5;
						// Each char is XORed with one of five constants, picked by the position
						// counter in next modulo 5.
						chars[pos] = (char) (ch ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 56 : 83 : 108 : 105 : 87));
						next++;
						if (length != 0) {
							break;
						}
						pos = length;
					}
					pos = next;
					decoding = 0;
					continue;
				}
				// Once every char of the current text has been processed, the switch records it
				// and either moves on to the next index or finishes.
				if (length <= pos) {
					String value = new String(chars).intern();
					switch (state) {
						case 0:
							decoded[index] = value;
							encoded = "";
							state = 1;
							index = 2;
							continue outer;
						case 1:
							decoded[index] = value;
							encoded = "";
							state = 2;
							index = 3;
							continue outer;
						case 2:
							decoded[index] = value;
							encoded = "";
							state = 3;
							index = 4;
							continue outer;
						case 3:
							decoded[index] = value;
							encoded = "";
							state = 4;
							index = 5;
							continue outer;
						case 4:
							decoded[index] = value;
							encoded = "";
							state = 5;
							index = 6;
							continue outer;
						case 5:
							decoded[index] = value;
							encoded = "";
							state = 6;
							index = 7;
							continue outer;
						case 6:
							decoded[index] = value;
							encoded = "";
							state = 7;
							index = 8;
							continue outer;
						case 7:
							decoded[index] = value;
							encoded = "";
							state = 8;
							index = 9;
							continue outer;
						case 8:
							decoded[index] = value;
							encoded = "";
							state = 9;
							index = 10;
							continue outer;
						case 9:
							decoded[index] = value;
							encoded = "";
							state = 10;
							index = 11;
							continue outer;
						case 10:
							decoded[index] = value;
							encoded = "";
							state = 11;
							index = 12;
							continue outer;
						case 11:
							decoded[index] = value;
							encoded = "";
							state = 12;
							index = 13;
							continue outer;
						case 12:
							decoded[index] = value;
							encoded = "";
							state = 13;
							index = 14;
							continue outer;
						case 13:
							decoded[index] = value;
							index = 15;
							encoded = "";
							state = 14;
							continue outer;
						case 14:
							decoded[index] = value;
							strings = decoded;
							break outer;
						default:
							decoded[index] = value;
							encoded = "";
							state = 0;
							index = 1;
							continue outer;
					}
				}
				decoding = 1;
			}
		}
	}
}
