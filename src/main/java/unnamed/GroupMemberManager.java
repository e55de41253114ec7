/*
 * One shared instance edits member objects held in ContactManager's group info in place; member
 * returns null for an unknown group, an unknown uid or a member that isn't a GroupMember, and
 * updates to those are skipped.
 */
package unnamed;

import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.zensaro.biz.model.GroupMember;
import cn.zensaro.biz.model.InternalGroupInfo;

import java.util.List;

/** Changes to the members of the session's groups. */
public final class GroupMemberManager {
    private static final GroupMemberManager instance = new GroupMemberManager();

    public static GroupMemberManager getInstance() {
        return instance;
    }

    private static GroupMember member(long groupId, long uid) {
        InternalGroupInfo group = ContactManager.getInstance().getGroupInfo(groupId);
        GroupMemberInfo member = group == null ? null : group.getMemberInfo(uid);
        return member instanceof GroupMember ? (GroupMember) member : null;
    }

    public void updateMemberNickname(long groupId, long uid, String nickname) {
        GroupMember member = member(groupId, uid);
        if (member != null) {
            member.setNickname(nickname);
        }
    }

    public void updateMemberSilence(long groupId, List<Long> uids, boolean silence) {
        for (Long uid : uids) {
            // Each Long is unboxed here, so a null in uids throws NullPointerException.
            GroupMember member = member(groupId, uid);
            if (member != null) {
                member.setSilence(silence);
            }
        }
    }
}
