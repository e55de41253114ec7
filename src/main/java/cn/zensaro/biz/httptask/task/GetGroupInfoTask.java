package cn.zensaro.biz.httptask.task;

import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.zensaro.biz.model.InternalGroupInfo;

import unnamed.ChatUtils;
import unnamed.ContactManager;

/** Gets a group's info from the session's group store. */
public class GetGroupInfoTask {
    /** Code of a group that the store does not know. */
    public static final int GROUP_NOT_FOUND = 871305;

    private final long groupId;
    private final GetGroupInfoCallback callback;
    private final boolean runCallbackHere;

    public GetGroupInfoTask(long groupId, GetGroupInfoCallback callback, boolean runCallbackHere) {
        this.groupId = groupId;
        this.callback = callback;
        this.runCallbackHere = runCallbackHere;
    }

    public GetGroupInfoTask(long groupId, GetGroupInfoCallback callback, boolean runCallbackHere, boolean withMembers,
                            boolean withAnnouncements, boolean refresh) {
        this(groupId, callback, runCallbackHere);
    }

    public void execute() {
        InternalGroupInfo group = ContactManager.getInstance().getGroupInfo(groupId);
        if (group == null) {
            ChatUtils.dispatchCallback(runCallbackHere, callback, GROUP_NOT_FOUND, "group not found: " + groupId);
        } else {
            ChatUtils.dispatchCallback(runCallbackHere, callback, 0, "", group);
        }
    }
}
