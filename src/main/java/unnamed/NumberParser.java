/*
 * Parses text as a long, returning the caller's default for null, empty, overflowing or
 * non-numeric text.
 */
package unnamed;

public class NumberParser {

    public static long parseLongOrDefault(String text, long defaultValue) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
