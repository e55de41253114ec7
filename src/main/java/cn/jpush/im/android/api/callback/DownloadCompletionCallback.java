/*
 * Callback for a download, which unpacks the first result value as the downloaded File and passes
 * it to the typed gotResult.
 */
package cn.jpush.im.android.api.callback;

import cn.jpush.im.api.BasicCallback;

public abstract class DownloadCompletionCallback extends BasicCallback {
    public DownloadCompletionCallback() {
        super();
    }

    public DownloadCompletionCallback(boolean runInUIThread) {
        super(runInUIThread);
    }

    public abstract void gotResult(int responseCode, String responseMessage, java.io.File file);

    @Override
    public void gotResult(int responseCode, String responseMessage) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void gotResult(int responseCode, String responseMessage, Object... result) {
        // With no values or a null first value the file is null, and a first value that is not a
        // File throws ClassCastException.
        gotResult(responseCode, responseMessage, result.length > 0 && result[0] != null ? (java.io.File) result[0] : null);
    }
}
