package cn.zensaro.biz.model;

import cn.jpush.im.android.api.model.GroupMemberInfo;

/** A group member as the SDK stores it. */
public class GroupMember extends GroupMemberInfo {
    private long inviter;

    public GroupMember(long uid, long joinGroupTime) {
        this.uid = uid;
        this.joinGroupTime = joinGroupTime;
    }

    public GroupMember(long uid, long joinGroupTime, long inviter) {
        this(uid, joinGroupTime);
        this.inviter = inviter;
    }

    /** The user who added this member, or 0 where it is not known. */
    public long getInviter() {
        return inviter;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    /** Sets the role by its value (see {@link GroupMemberInfo.Type#getValue()}). */
    public void setRole(Integer role) {
        for (Type value : Type.values()) {
            if (value.getValue() == role) {
                type = value;
            }
        }
    }

    public void setSilence(Boolean silence) {
        keepSilence = silence;
    }
}
