package unnamed;

/**
 * The ad-attribution account of the app.
 */
public class TurboAppConfig {
    public String appId;
    public String appName;

    @Override
    public String toString() {
        return "TurboAppConfig{appId=" + appId + ", appName=" + appName + "}";
    }
}
