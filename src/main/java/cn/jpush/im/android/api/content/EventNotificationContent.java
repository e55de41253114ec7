/*
 * Message content for a group event, which pairs the kind of event with its display text. It
 * always reports the eventNotification content type, and both of its fields are set only by
 * subclasses or by code in this package.
 */
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/** A group event shown as a message. */
public class EventNotificationContent extends MessageContent {
    /**
     * The kinds of group event a notification can describe.
     */
    public enum EventNotificationType {
        group_member_added, group_member_removed, group_member_exit, group_info_updated, group_owner_changed,
        group_keeper_added, group_keeper_removed, group_dissolved, group_type_changed,
        group_max_member_count_changed, group_member_keep_silence, group_member_keep_silence_cancel
    }

    /**
     * This is null until a subclass or code in the package sets it, and the same holds for
     * eventText.
     */
    protected EventNotificationType eventNotificationType;
    protected String eventText;

    public EventNotificationType getEventNotificationType() {
        return eventNotificationType;
    }

    public String getEventText() {
        return eventText;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.eventNotification;
    }
}
