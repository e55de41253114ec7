package unnamed;

import org.json.JSONObject;

/**
 * Every method takes a string key first, then its payload.
 */
public interface JsBridgeHandler {
    void handleJson(String key, JSONObject data);

    int handleParams(String key, ExtraParams extraParams);

    void handleText(String key, String text);

    void handleTextResult(String key, String text);
}
