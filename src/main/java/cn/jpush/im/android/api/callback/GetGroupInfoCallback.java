/*
 * Callback for a group lookup, which unpacks the first result value as a GroupInfo and passes it
 * to the typed gotResult.
 */
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.api.BasicCallback;

public abstract class GetGroupInfoCallback extends BasicCallback {
    public GetGroupInfoCallback() {
        super();
    }

    public GetGroupInfoCallback(boolean runInUIThread) {
        super(runInUIThread);
    }

    public abstract void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo);

    @Override
    public void gotResult(int responseCode, String responseMessage) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void gotResult(int responseCode, String responseMessage, Object... result) {
        // With no values or a null first value groupInfo is null, and a first value of any other
        // type throws ClassCastException.
        gotResult(responseCode, responseMessage, result.length > 0 && result[0] != null ? (GroupInfo) result[0] : null);
    }
}
