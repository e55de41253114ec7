/*
 * Static pass-throughs to android.util.Log: info, log and notice all write at info level, error, e
 * and logThrowable at error level, the last two with the throwable's stack trace, and fatal
 * through Log.wtf.
 */
package unnamed;

import android.util.Log;

/** The IM SDK's log: each call writes one line under its tag to Android's log. */
public final class Logger {
    private Logger() {
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void notice(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void fatal(String tag, String message) {
        // Log.wtf marks a condition that should never happen; depending on system settings it may
        // end the process.
        Log.wtf(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logThrowable(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
