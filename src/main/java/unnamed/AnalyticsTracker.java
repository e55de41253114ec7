package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Records the app's analytics events in the app's log.
 */
public class AnalyticsTracker {
    public static void trackEvent(Context context, String page, String extra, int type, String eventKey, String eventLabel) {
        Log.i("AnalyticsTracker", eventKey + " " + eventLabel + " type=" + type + " " + extra + " " + page);
    }
}
