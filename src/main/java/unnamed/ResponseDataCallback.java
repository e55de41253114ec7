/*
 * Receives an API reply as a raw ResponseData, or an error message.
 */
package unnamed;

public interface ResponseDataCallback {
    void onResult(ResponseData result);
    void onError(String message);
}
