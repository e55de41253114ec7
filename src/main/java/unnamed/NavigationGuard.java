package unnamed;

import android.os.SystemClock;

/**
 * Blocks a navigation that follows the last allowed one within INTERVAL_MS (a double tap).
 */
public class NavigationGuard {
    private static final long INTERVAL_MS = 500;
    private static long lastAllowedTime = -INTERVAL_MS;

    public static synchronized boolean isBlocked() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastAllowedTime < INTERVAL_MS) {
            return true;
        }
        lastAllowedTime = now;
        return false;
    }
}
