/*
 * Generic callback that passes the first result value to the typed gotResult as T.
 */
package cn.jpush.im.android.api.callback;

import cn.jpush.im.api.BasicCallback;

public abstract class RequestCallback<T> extends BasicCallback {
    public RequestCallback() {
        super();
    }

    public RequestCallback(boolean runInUIThread) {
        super(runInUIThread);
    }

    public abstract void gotResult(int responseCode, String responseMessage, T result);

    @Override
    public void gotResult(int responseCode, String responseMessage) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void gotResult(int responseCode, String responseMessage, Object... result) {
        // The cast to T is unchecked because of erasure, so a wrong type fails where the caller
        // uses the result, not here.
        gotResult(responseCode, responseMessage, result.length > 0 && result[0] != null ? (T) result[0] : null);
    }
}
