package cn.jpush.im.android.api.event;

import java.util.List;

import cn.jpush.im.android.api.model.GroupAnnouncement;

/** A group's announcements changed. */
public class GroupAnnouncementChangedEvent {
    private final long groupID;
    private final List<ChangeEntity> changeEntities;

    public GroupAnnouncementChangedEvent(long groupID, List<ChangeEntity> changeEntities) {
        this.groupID = groupID;
        this.changeEntities = changeEntities;
    }

    public long getGroupID() {
        return groupID;
    }

    public List<ChangeEntity> getChangeEntities() {
        return changeEntities;
    }

    public static class ChangeEntity {
        public enum Type {
            publish_group_annoucement, delete_group_announcement, set_top_announcement
        }

        private final long operatorUid;
        private final Type type;
        private final GroupAnnouncement announcement;
        private final long ctime;

        public ChangeEntity(long operatorUid, Type type, GroupAnnouncement announcement, long ctime) {
            this.operatorUid = operatorUid;
            this.type = type;
            this.announcement = announcement;
            this.ctime = ctime;
        }

        public long getOperatorUid() {
            return operatorUid;
        }

        public long getCtime() {
            return ctime;
        }

        public Type getType() {
            return type;
        }

        public GroupAnnouncement getAnnouncement() {
            return announcement;
        }
    }
}
