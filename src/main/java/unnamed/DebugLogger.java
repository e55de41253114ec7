/*
 * Writes a message to Android's debug log under the tag DebugLogger.
 */
package unnamed;

import android.util.Log;

public class DebugLogger {

    public static void log(String message) {
        Log.d("DebugLogger", message);
    }
}
