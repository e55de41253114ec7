package unnamed;

/** The server's clock as the client knows it: the server time at the last sync plus the local time since. */
public final class ServerTimeProvider {
    static volatile long serverTimeAtSync;
    static volatile long localTimeAtSync;

    private ServerTimeProvider() {
    }

    public static void sync(long serverTime) {
        localTimeAtSync = System.currentTimeMillis();
        serverTimeAtSync = serverTime;
    }

    public static long getTime() {
        if (localTimeAtSync == 0) {
            return System.currentTimeMillis();
        }
        return System.currentTimeMillis() - localTimeAtSync + serverTimeAtSync;
    }
}
