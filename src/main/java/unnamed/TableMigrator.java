/*
 * Copies rows from existing tables into newly created ones inside a single SQLite transaction.
 * copyTables pairs source and target names by iteration order and creates each target with SQL
 * from buildTableSql. It reads the source rows ordered and limited by stored fragments, and
 * inserts each row with a nonzero key into the target, ignoring conflicts. SQL text, column names
 * and log messages come from sqlFragments, which is filled at class load.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class TableMigrator {
    /**
     * Holds SQL text, column names and log text; the indices used by copyTables and buildTableSql
     * must stay aligned with this array.
     */
    private static final String[] sqlFragments;
    static {
        String[] parts = new String[11];
        parts[0] = decode("");
        parts[1] = decode("");
        parts[2] = decode("");
        parts[3] = decode("");
        parts[4] = decode("");
        parts[5] = decode("");
        parts[6] = decode("");
        parts[7] = decode("");
        parts[8] = decode("");
        parts[9] = decode("");
        parts[10] = decode("");
        sqlFragments = parts;
    }

    // Reverses the XOR obfuscation of the string constants; the key repeats every five characters.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int position = 0;
        while (position < length) {
            int key;
            switch (position % 5) {
                case 0:
                    key = 10;
                    break;
                case 1:
                    key = 57;
                    break;
                case 2:
                    key = 90;
                    break;
                case 3:
                    key = 85;
                    break;
                default:
                    key = 59;
                    break;
            }
            chars[position] = (char) (chars[position] ^ key);
            position++;
        }
        return new String(chars).intern();
    }

    /**
     * Runs all copies in one transaction: an exception skips setTransactionSuccessful, so
     * endTransaction rolls back every pair. The completion log runs only when no exception
     * escapes.
     */
    static void copyTables(SQLiteDatabase database, Set<String> sourceNames, Collection<String> targetNames) {
        Logger.log(sqlFragments[5], sqlFragments[9]);
        try {
            database.beginTransaction();
            Iterator<String> sourceTables = sourceNames.iterator();
            Iterator<String> targetTables = targetNames.iterator();
            // Pairing stops at the shorter collection, and extra names on either side are ignored;
            // with a Set, the pairing follows its iteration order.
            while (sourceTables.hasNext() && targetTables.hasNext()) {
                String sourceTable = sourceTables.next();
                String targetTable = targetTables.next();
                database.execSQL(buildTableSql(targetTable));
                // The last two arguments are the orderBy and limit clauses of
                // SQLiteDatabase.query.
                Cursor cursor = database.query(sourceTable, null, null, null, null, null, sqlFragments[2], sqlFragments[7]);
                if (cursor != null && cursor.getCount() > 0) {
                    try {
                        while (cursor.moveToNext()) {
                            long rowKey = cursor.getLong(cursor.getColumnIndex(sqlFragments[6]));
                            // Rows whose key is 0 are logged and skipped instead of copied.
                            if (0 == rowKey) {
                                Logger.log(sqlFragments[5], sqlFragments[3]);
                            } else {
                                long rowValue = cursor.getLong(cursor.getColumnIndex(sqlFragments[4]));
                                ContentValues contentValues = new ContentValues();
                                // The key is read from column sqlFragments[6] but written under
                                // column sqlFragments[10].
                                contentValues.put(sqlFragments[10], Long.valueOf(rowKey));
                                contentValues.put(sqlFragments[4], Long.valueOf(rowValue));
                                // CONFLICT_IGNORE drops a row that would violate a constraint in
                                // the target instead of aborting the transaction.
                                database.insertWithOnConflict(targetTable, null, contentValues, SQLiteDatabase.CONFLICT_IGNORE);
                            }
                        }
                    } catch (Throwable e) {
                        // Closes the cursor before rethrowing so the error path does not leak it;
                        // the normal path closes it below.
                        cursor.close();
                        throw e;
                    }
                }

                if (cursor != null) {
                    cursor.close();
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        Logger.log(sqlFragments[5], sqlFragments[8]);
    }

    /**
     * Places the table name between two stored SQL fragments; the name is inserted as given, with
     * no quoting.
     */
    public static String buildTableSql(String tableName) {
        return new StringBuilder(sqlFragments[1]).append(tableName).append(sqlFragments[0]).toString();
    }
}
