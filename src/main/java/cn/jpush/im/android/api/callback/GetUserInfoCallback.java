/*
 * Callback for a user lookup, which unpacks the first result value as a UserInfo and passes it to
 * the typed gotResult.
 */
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public abstract class GetUserInfoCallback extends BasicCallback {
    public GetUserInfoCallback() {
        super();
    }

    public GetUserInfoCallback(boolean runInUIThread) {
        super(runInUIThread);
    }

    public abstract void gotResult(int responseCode, String responseMessage, UserInfo userInfo);

    @Override
    public void gotResult(int responseCode, String responseMessage) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void gotResult(int responseCode, String responseMessage, Object... result) {
        // With no values or a null first value userInfo is null, and a first value of any other
        // type throws ClassCastException.
        gotResult(responseCode, responseMessage, result.length > 0 && result[0] != null ? (UserInfo) result[0] : null);
    }
}
