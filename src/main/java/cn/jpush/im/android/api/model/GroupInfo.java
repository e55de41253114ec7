package cn.jpush.im.android.api.model;

/** A group with its members. */
public abstract class GroupInfo extends GroupBasicInfo {
    public abstract GroupMemberInfo getMemberInfo(long uid);
}
