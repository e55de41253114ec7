/*
 * A group member's user, role, group nickname, join time and silenced flag. The display name falls
 * back from the group nickname to the user name.
 */
package cn.jpush.im.android.api.model;

/** A member of a group: the user, the role and the group nickname. */
public class GroupMemberInfo {
    public enum Type {
        /**
         * The int values differ from the ordinals: group_keeper has ordinal 1 but getValue()
         * returns 2, and group_member returns 0.
         */
        group_owner(1), group_keeper(2), group_member(0);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    protected long uid;
    protected UserInfo userInfo;
    protected String nickName;
    protected Type type = Type.group_member;
    protected long joinGroupTime;
    protected boolean keepSilence;

    public long getUid() {
        return uid;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public Type getType() {
        return type;
    }

    public long getJoinGroupTime() {
        return joinGroupTime;
    }

    public boolean isKeepSilence() {
        return keepSilence;
    }

    /**
     * Example: with a nickname "Bob" this gives "Bob"; with a null or empty nickname it gives the
     * user's name; with no userInfo it gives "".
     */
    public String getDisplayName() {
        if (nickName != null && !nickName.isEmpty()) {
            return nickName;
        }
        return userInfo == null ? "" : userInfo.getUserName();
    }
}
