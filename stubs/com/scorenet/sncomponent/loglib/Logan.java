// Stand-in for the Logan log library (com.scorenet.sncomponent.loglib), which no registry serves:
// writes to the Android log.
package com.scorenet.sncomponent.loglib;

import android.util.Log;

public class Logan {

    public static void e(Throwable throwable) {
        Log.e("Logan", String.valueOf(throwable), throwable);
    }
}
