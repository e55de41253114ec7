package unnamed;

public class StringHelper {
    /**
     * Null text reads as empty text.
     */
    public static String normalize(String s) {
        return s == null ? "" : s;
    }
}
