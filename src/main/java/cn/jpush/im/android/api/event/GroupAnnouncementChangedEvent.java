/*
 * Event that carries the changes to one group's announcements, one entry per change. Each entry
 * records who made the change and when, the kind of change, and the announcement it concerns.
 */
package cn.jpush.im.android.api.event;

import java.util.List;

import cn.jpush.im.android.api.model.GroupAnnouncement;

/** A group's announcements changed. */
public class GroupAnnouncementChangedEvent extends GroupChangeEvent<GroupAnnouncementChangedEvent.ChangeEntity> {
    public GroupAnnouncementChangedEvent(long groupID, List<ChangeEntity> changeEntities) {
        super(groupID, changeEntities);
    }

    /**
     * One change to the announcements, which adds the change type and the announcement to the
     * operator and time from Change.
     */
    public static class ChangeEntity extends GroupChangeEvent.Change {
        public enum Type {
            publish_group_annoucement, delete_group_announcement, set_top_announcement
        }

        private final Type type;
        private final GroupAnnouncement announcement;

        /**
         * The operator uid and time go to Change, and the type and announcement are kept as given.
         */
        public ChangeEntity(long operatorUid, Type type, GroupAnnouncement announcement, long ctime) {
            super(operatorUid, ctime);
            this.type = type;
            this.announcement = announcement;
        }

        public Type getType() {
            return type;
        }

        public GroupAnnouncement getAnnouncement() {
            return announcement;
        }
    }
}
