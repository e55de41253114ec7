package unnamed;

import android.util.Log;

/** The app's click tracking. */
public enum TrackerFacade {
    INSTANCE;

    public void trackClick() {
        Log.d("TrackerFacade", "click");
    }
}
