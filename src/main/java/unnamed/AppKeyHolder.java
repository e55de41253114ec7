package unnamed;

/** The app key that users without one in the store belong to. */
public final class AppKeyHolder {
    private static volatile String appKey = "";

    private AppKeyHolder() {
    }

    public static String getAppKey() {
        return appKey;
    }
}
