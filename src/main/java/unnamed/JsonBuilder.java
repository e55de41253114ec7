/*
 * Wraps one JSONObject; each put returns this for chaining, and a JSONException from the object,
 * such as for a null key or a NaN or infinite number, is rethrown as IllegalArgumentException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds a JSON object one value at a time. */
public final class JsonBuilder {
    /**
     * Package-private so JsonUtils can serialize it.
     */
    final JSONObject object = new JSONObject();

    public JsonBuilder putNumber(String key, Number value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public JsonBuilder putString(String key, String value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
