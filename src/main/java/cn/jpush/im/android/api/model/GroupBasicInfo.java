/*
 * A group's basic fields, which are read-only through this class.
 */
package cn.jpush.im.android.api.model;

/** A group's id, name, description and type. */
public abstract class GroupBasicInfo {
    public enum Type {
        private_group, public_group
    }

    protected long groupID;
    protected String groupName;
    protected String groupDescription;
    /**
     * Groups are private unless a subclass or package code sets another type.
     */
    protected Type groupType = Type.private_group;

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public Type getGroupType() {
        return groupType;
    }
}
