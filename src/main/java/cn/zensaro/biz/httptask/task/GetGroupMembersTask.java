package cn.zensaro.biz.httptask.task;

import cn.zensaro.biz.model.GroupMember;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ContactManager;

/**
 * Stores the members that the IM server lists with a group, and keeps the ids of the groups whose
 * members came from the server this session (the gid cache): a member list the store holds for
 * another group is only what events have told.
 */
public final class GetGroupMembersTask {
    private static final Set<Long> gidCache = ConcurrentHashMap.newKeySet();

    private GetGroupMembersTask() {
    }

    static boolean isCached(long groupId) {
        return gidCache.contains(groupId);
    }

    static void save(long groupId, JSONArray list) {
        Map<Long, GroupMember> members = new LinkedHashMap<>();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject entry = list.optJSONObject(i);
            GroupMember member = new GroupMember(entry.optLong("uid"), entry.optLong("joinGroupTime"));
            member.setRole(entry.optInt("role"));
            members.put(member.getUid(), member);
        }
        ContactManager.getInstance().setGroupMembers(groupId, members);
        gidCache.add(groupId);
    }

    public static void clearGidCache() {
        gidCache.clear();
    }
}
