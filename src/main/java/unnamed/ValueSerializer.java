package unnamed;

import org.json.JSONObject;

import java.util.Map;

/** Writes a stored value as text: a map as a JSON object, anything else as its string. */
public final class ValueSerializer {
    private ValueSerializer() {
    }

    public static String serialize(Object value) {
        if (value instanceof Map) {
            return new JSONObject((Map<?, ?>) value).toString();
        }
        return String.valueOf(value);
    }
}
