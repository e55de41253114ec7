/*
 * Single callback that receives a ResponseRecord together with a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface ResponseCallback {
    void onDataReceived(ResponseRecord responseRecord, JSONObject json);
}
