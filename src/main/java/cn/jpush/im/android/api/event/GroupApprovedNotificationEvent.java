/*
 * Event telling that join requests to a group were approved, with the group, the operator and the
 * approved users. The static helper builds it from a State and posts it on the shared EventBus.
 */
package cn.jpush.im.android.api.event;

import cn.zensaro.biz.message.State;

import java.util.List;

import unnamed.EventBus;

/** A join request of a group was approved. */
public class GroupApprovedNotificationEvent {
    private final long groupId;
    private final long operator;
    private final List<Long> approvedUserIds;

    public GroupApprovedNotificationEvent(long groupId, long operator, List<Long> approvedUserIds) {
        this.groupId = groupId;
        this.operator = operator;
        this.approvedUserIds = approvedUserIds;
    }

    /** Posts the approval that a member-added group event tells of. */
    public static void processAndSendGroupApprovedEvent(State event) {
        EventBus.getInstance().post(new GroupApprovedNotificationEvent(event.getGid(), event.getFromUid(),
                event.getToUids()));
    }

    public long getGroupId() {
        return groupId;
    }

    public long getOperator() {
        return operator;
    }

    public List<Long> getApprovedUserIds() {
        return approvedUserIds;
    }
}
