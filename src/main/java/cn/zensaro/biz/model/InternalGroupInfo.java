/*
 * Extends the SDK's group record with setters for its inherited fields, its join mode, avatar and
 * sequence number, and a map of members keyed by user id.
 */
package cn.zensaro.biz.model;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/** A group as the SDK stores it, with its members. */
public class InternalGroupInfo extends GroupInfo {
    /**
     * Kept in insertion order; getMembers hands out this live map, so callers fill it directly and
     * getMemberInfo sees each change.
     */
    private final Map<Long, GroupMemberInfo> members = new LinkedHashMap<>();
    private int joinMode;
    private String avatar;
    private int groupSeq;

    public void setGroupId(long groupId) {
        this.groupID = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDescription = groupDesc;
    }

    /** Sets the type by its value: 1 is a public group, else a private one. */
    public void setGroupType(int groupType) {
        // For example, 1 gives public_group, while 0, 2 or any other value gives private_group.
        this.groupType = groupType == 1 ? Type.public_group : Type.private_group;
    }

    public void setJoinMode(int joinMode) {
        this.joinMode = joinMode;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGroupSeq(int groupSeq) {
        this.groupSeq = groupSeq;
    }

    public Map<Long, GroupMemberInfo> getMembers() {
        return members;
    }

    @Override
    public GroupMemberInfo getMemberInfo(long uid) {
        // Null for a uid that is not in the map.
        return members.get(uid);
    }
}
