package unnamed;

public final class UrlUtils {
    private UrlUtils() {
    }

    /** The URL as it is loaded: without surrounding blanks. */
    public static String format(String url) {
        return url == null ? null : url.trim();
    }
}
