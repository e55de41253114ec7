package unnamed;

final class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Splits around the regex; empty or null text gives an empty array.
     */
    public static String[] split(String s, String regex) {
        if (isEmpty(s)) {
            return new String[0];
        }
        return s.split(regex);
    }

    /**
     * The number in the text, or 0 when it is not one.
     */
    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
