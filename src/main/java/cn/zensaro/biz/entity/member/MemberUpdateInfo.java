package cn.zensaro.biz.entity.member;

import java.util.Set;

/** A change of a conversation's member set: the target, the kind of change and the members. */
public class MemberUpdateInfo {
    public long targetId;
    public int type;
    public Set<Long> memberIds;
}
