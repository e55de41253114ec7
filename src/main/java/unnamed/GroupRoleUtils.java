package unnamed;

import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.zensaro.biz.model.InternalGroupInfo;

/** The current user's role in a group. */
public final class GroupRoleUtils {
    private GroupRoleUtils() {
    }

    /** The role's value (see {@link GroupMemberInfo.Type#getValue()}), or -1 when not a member. */
    public static int roleOf(long groupId, String logTag) {
        InternalGroupInfo group = ContactManager.getInstance().getGroupInfo(groupId);
        GroupMemberInfo self = group == null ? null : group.getMemberInfo(SessionStore.getCurrentUid());
        if (self == null) {
            Logger.debug(logTag, "not a member of group " + groupId);
            return -1;
        }
        return self.getType().getValue();
    }
}
