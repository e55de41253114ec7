/*
 * Stores strings in the private app_settings preferences file, opened from the app context on each
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own settings, in one shared preferences file. */
public class PreferenceStore {

    private static SharedPreferences preferences() {
        return AppContextHolder.getContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads back as an empty string rather than null.
        return preferences().getString(key, "");
    }
}
