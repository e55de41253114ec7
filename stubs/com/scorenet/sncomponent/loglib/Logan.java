// Stand-in for the app maker's log component Logan (no registry serves it): it writes to
// Android's log.
package com.scorenet.sncomponent.loglib;

import android.util.Log;

public class Logan {
    public static void d(String message) {
        Log.d("Logan", message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(Throwable throwable) {
        Log.e("Logan", String.valueOf(throwable), throwable);
    }
}
