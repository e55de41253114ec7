/*
 * Receives timestamped event counts by category and action, and integer status updates.
 */
package unnamed;

public interface CallbackListener {
    void onEvent(long timestamp, String category, String action, long eventCount);

    void onStatus(int status);
}
