package unnamed;

import android.content.Context;

/**
 * Reads a setting of the app's resources (a string resource by name); empty when it is not set.
 */
public class ConfigReader {
    public static String getString(String name, Context context) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
