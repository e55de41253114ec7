/*
 * Callback for group creation, which unpacks the first result value as the new group's id and
 * passes it to the typed gotResult.
 */
package cn.jpush.im.android.api.callback;

import cn.jpush.im.api.BasicCallback;

public abstract class CreateGroupCallback extends BasicCallback {
    public CreateGroupCallback() {
        super();
    }

    public CreateGroupCallback(boolean runInUIThread) {
        super(runInUIThread);
    }

    public abstract void gotResult(int responseCode, String responseMessage, long groupId);

    /**
     * This is empty because the result is delivered through the typed form.
     */
    @Override
    public void gotResult(int responseCode, String responseMessage) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void gotResult(int responseCode, String responseMessage, Object... result) {
        // With no values or a null first value the id is 0, and a first value that is not a Long
        // throws ClassCastException.
        gotResult(responseCode, responseMessage, result.length > 0 && result[0] != null ? (Long) result[0] : 0L);
    }
}
