/*
 * Serializes a builder's object by reading its package-private field.
 */
package unnamed;

/** Writes JSON text. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String toJson(JsonBuilder builder) {
        return builder.object.toString();
    }
}
