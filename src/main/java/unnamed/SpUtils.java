/*
 * Reads and writes values in the private app_prefs preferences file, which is separate from
 * PreferenceStore's app_settings file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences.
 */
public class SpUtils {
    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // Only Booleans keep their type, and anything else is stored as its String.valueOf text.
        // For example, put("n", 5) reads back through getString as "5", and a null value is stored
        // as "null".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
