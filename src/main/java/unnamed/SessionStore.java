/*
 * Keeps the logged-in IM user's id, name, password, token and flag in volatile statics, so a read
 * on any thread sees the latest write. The SDK version is kept in the im_session preferences file,
 * and sync keys are kept in an in-memory map. Connection state and sync times are read through
 * from TaskDispatcher and ServerTimeProvider.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The IM session's state: who is logged in, the login token and the sync keys. */
public final class SessionStore {
    private static volatile long currentUid;
    private static volatile String userName = "";
    private static volatile String password = "";
    private static volatile String token = "";
    private static volatile int flag;
    /**
     * Keys are the uid and a kind joined by a slash, as getSyncKey builds them.
     */
    private static final Map<String, Long> SYNC_KEYS = new ConcurrentHashMap<>();

    private SessionStore() {
    }

    public static long getCurrentUid() {
        return currentUid;
    }

    public static void setCurrentUid(long uid) {
        currentUid = uid;
    }

    /** The logged-in user's name; null while nobody is logged in. */
    public static String getUserName() {
        // A uid of 0 means nobody is logged in, so the stored name is hidden even if it was set;
        // the uid must be set as well for the name to come back.
        return currentUid == 0 ? null : userName;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static String getPassword() {
        return password;
    }

    public static void setPassword(String value) {
        password = value;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String value) {
        token = value;
    }

    public static int getFlag() {
        return flag;
    }

    public static void setFlag(int value) {
        flag = value;
    }

    /** The SDK version last reported to the server; the app's preferences keep it across sessions. */
    public static String getSdkVersion() {
        return preferences().getString("sdk_version", "");
    }

    public static void saveSdkVersion(String version) {
        preferences().edit().putString("sdk_version", version).apply();
    }

    private static SharedPreferences preferences() {
        // AppContextHolder.appContext must already be set before the SDK version is read or saved.
        return AppContextHolder.appContext.getSharedPreferences("im_session", Context.MODE_PRIVATE);
    }

    public static boolean isConnected() {
        return TaskDispatcher.isConnected();
    }

    /** Timeout in milliseconds of the SDK's HTTP requests. */
    public static int getHttpConfig() {
        // Fixed at 15000 ms (15 seconds), whatever the other settings are.
        return 15000;
    }

    public static int getSyncVersion() {
        return 1;
    }

    public static long getServerTimeAtSync() {
        return ServerTimeProvider.serverTimeAtSync;
    }

    public static long getLocalTimeAtSync() {
        return ServerTimeProvider.localTimeAtSync;
    }

    public static long getMessageSyncKey(long uid) {
        return getSyncKey(uid, 0);
    }

    public static long getEventSyncKey(long uid) {
        return getSyncKey(uid, 1);
    }

    public static long getReceiptSyncKey(long uid) {
        return getSyncKey(uid, 2);
    }

    private static long getSyncKey(long uid, int kind) {
        // Example: uid 42 with event kind 1 looks up "42/1"; an absent entry reads as 0.
        Long key = SYNC_KEYS.get(uid + "/" + kind);
        return key == null ? 0 : key;
    }
}
