package unnamed;

/**
 * Whether the app's addresses use https (the default) or http.
 */
public class HttpsSettings {
    private static boolean httpsEnabled = true;

    public static boolean isHttpsEnabled() {
        return httpsEnabled;
    }

    public static void setHttpsEnabled(boolean enabled) {
        httpsEnabled = enabled;
    }
}
