/*
 * Each call fetches the group from ContactManager and copies its members into a new map, keeping
 * only GroupMember entries in the source map's order; the id set and the current-user check both
 * rebuild that map.
 */
package unnamed;

import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.zensaro.biz.model.GroupMember;
import cn.zensaro.biz.model.InternalGroupInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Reads a stored group's members. */
public final class GroupDataHelper {
    private GroupDataHelper() {
    }

    public static Map<Long, GroupMember> getGroupMembers(long groupId) {
        Map<Long, GroupMember> members = new LinkedHashMap<>();
        InternalGroupInfo group = ContactManager.getInstance().getGroupInfo(groupId);
        // An unknown group gives an empty map, so its id set is empty and getGroupMemberId returns
        // 0.
        if (group != null) {
            for (Map.Entry<Long, GroupMemberInfo> entry : group.getMembers().entrySet()) {
                if (entry.getValue() instanceof GroupMember) {
                    members.put(entry.getKey(), (GroupMember) entry.getValue());
                }
            }
        }
        return members;
    }

    public static Set<Long> getGroupMemberIds(long groupId) {
        return new LinkedHashSet<>(getGroupMembers(groupId).keySet());
    }

    /** The current user's id if the user is a member of the group, else 0. */
    public static long getGroupMemberId(long groupId) {
        long uid = SessionStore.getCurrentUid();
        // The uid is boxed to a Long for the key lookup.
        return getGroupMembers(groupId).containsKey(uid) ? uid : 0;
    }
}
