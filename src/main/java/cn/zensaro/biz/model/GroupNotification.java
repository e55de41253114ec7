/*
 * Carries one group event as message content: the group, the operator, the event type, the
 * affected users by id and name, and the users who were added. All of these are fixed at
 * construction; only extra can change later.
 */
package cn.zensaro.biz.model;

import cn.jpush.im.android.api.content.EventNotificationContent;

import java.util.List;
import java.util.Set;

/** A group event as the content of a message: who did what to which members. */
public class GroupNotification extends EventNotificationContent {
    private final long groupId;
    private final long operator;
    private final List<Long> userIds;
    private final List<String> userNames;
    /**
     * Whether the owner is among the affected users, as the caller states it; create always passes
     * false.
     */
    private final boolean containsGroupOwner;
    /**
     * Kept apart from userIds; it may be null, as the text constructor leaves it.
     */
    private final Set<Long> addedUserIds;
    private String extra;

    public GroupNotification(long groupId, long operator, EventNotificationType type, boolean containsGroupOwner,
                             String text) {
        // Events described only by text have no user lists, so those stay null; eventText is set
        // after delegating because the other constructor leaves it untouched.
        this(groupId, operator, type, null, null, containsGroupOwner, null);
        this.eventText = text;
    }

    public GroupNotification(long groupId, long operator, EventNotificationType type, List<Long> userIds,
                             List<String> userNames, boolean containsGroupOwner, Set<Long> addedUserIds) {
        this.groupId = groupId;
        this.operator = operator;
        this.eventNotificationType = type;
        this.userIds = userIds;
        this.userNames = userNames;
        this.containsGroupOwner = containsGroupOwner;
        this.addedUserIds = addedUserIds;
    }

    /** The notification of an event of a known type, else null. */
    public static GroupNotification create(long groupId, long operator, EventNotificationType type,
                                           List<Long> userIds, List<String> userNames, Set<Long> addedUserIds) {
        // A null type yields null rather than a notification, so callers must check the result.
        if (type == null) {
            return null;
        }
        return new GroupNotification(groupId, operator, type, userIds, userNames, false, addedUserIds);
    }

    public long getGroupId() {
        return groupId;
    }

    public long getOperator() {
        return operator;
    }

    public List<Long> getUserIds() {
        return userIds;
    }

    public List<String> getUserNames() {
        return userNames;
    }

    public boolean containsGroupOwner() {
        return containsGroupOwner;
    }

    public Set<Long> getAddedUserIds() {
        return addedUserIds;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
