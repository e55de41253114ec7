package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the IM SDK's SQLite database for the logged-in session. */
public final class ConnectionManager extends SQLiteOpenHelper {
    private static ConnectionManager instance;
    private ChatPoolManager manager;

    private ConnectionManager(Context context) {
        super(context, "jmessage.db", null, 1);
    }

    public static synchronized ConnectionManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectionManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized ChatPoolManager getManager() {
        if (manager == null) {
            manager = new ChatPoolManager(getWritableDatabase());
        }
        return manager;
    }

    /** Closes the database; the next session opens it again. */
    public static synchronized void reset() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }

    /** The store's table and column names are hidden strings (blank here), so no schema is made. */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
