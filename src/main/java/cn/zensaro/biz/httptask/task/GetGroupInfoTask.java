/*
 * Runs on the HTTP executor through execute() and looks the group up in the contact store, calling
 * the IM server only when the stored copy will not do. A fetch saves the group, and when asked its
 * members and announcements, before the callback gets the result, so later tasks can answer from
 * the store. Saving the members also marks the group for isCached.
 */
package cn.zensaro.biz.httptask.task;

import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.zensaro.biz.model.AnnouncementEntity;
import cn.zensaro.biz.model.InternalGroupInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatUtils;
import unnamed.ContactManager;
import unnamed.JsonCodec;

/**
 * Gets a group's info, with its members and announcements when asked: from the session's group store,
 * else (or when refresh asks, or the members asked for have not come from the server) from the IM server.
 */
public class GetGroupInfoTask extends AbstractTask {
    /** Code of a group that the server does not know. */
    public static final int GROUP_NOT_FOUND = 871305;

    private final long groupId;
    private final GetGroupInfoCallback callback;
    private final boolean runCallbackHere;
    private final boolean withMembers;
    private final boolean withAnnouncements;
    private final boolean refresh;

    /** Gets the group's info from the server again. */
    public GetGroupInfoTask(long groupId, GetGroupInfoCallback callback, boolean runCallbackHere) {
        // Always fetches again, without members or announcements.
        this(groupId, callback, runCallbackHere, false, false, true);
    }

    public GetGroupInfoTask(long groupId, GetGroupInfoCallback callback, boolean runCallbackHere, boolean withMembers,
                            boolean withAnnouncements, boolean refresh) {
        this.groupId = groupId;
        this.callback = callback;
        this.runCallbackHere = runCallbackHere;
        this.withMembers = withMembers;
        this.withAnnouncements = withAnnouncements;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        InternalGroupInfo group = ContactManager.getInstance().getGroupInfo(groupId);
        try {
            // && binds before ||, so a stored group with refresh false and withMembers true is
            // still fetched when its members have not come from the server this session.
            if (group == null || refresh || withMembers && !GetGroupMembersTask.isCached(groupId)) {
                group = fetch();
            }
            ChatUtils.dispatchCallback(runCallbackHere, callback, 0, "", group);
        } catch (Failure e) {
            // The code is the server's, or GROUP_NOT_FOUND on a 404, or NO_ANSWER when no readable
            // answer came.
            ChatUtils.dispatchCallback(runCallbackHere, callback, e.code, e.getMessage());
        }
    }

    private InternalGroupInfo fetch() throws Failure {
        String body = get(GROUP_NOT_FOUND, "v1/groups/" + groupId, "members", String.valueOf(withMembers),
                "announcements", String.valueOf(withAnnouncements));
        // The body is read twice: as a JSONObject for groupType and the lists, and by JsonCodec
        // for the group itself.
        JSONObject answer = (JSONObject) json(body);
        InternalGroupInfo group = JsonCodec.fromJson(body, InternalGroupInfo.class);
        group.setGroupType(answer.optInt("groupType"));
        ContactManager.getInstance().saveGroup(group, withMembers, withAnnouncements);
        if (withMembers) {
            // With no members array, the loop in save finds nothing, and an empty member map is
            // stored for the group.
            GetGroupMembersTask.save(groupId, answer.optJSONArray("members"));
        }
        if (withAnnouncements) {
            JSONArray list = answer.optJSONArray("announcements");
            List<AnnouncementEntity> announcements = new ArrayList<>();
            for (int i = 0; list != null && i < list.length(); i++) {
                announcements.add(JsonCodec.fromJson(String.valueOf(list.opt(i)), AnnouncementEntity.class));
            }
            ContactManager.setAnnouncements(groupId, announcements);
        }
        return group;
    }
}
