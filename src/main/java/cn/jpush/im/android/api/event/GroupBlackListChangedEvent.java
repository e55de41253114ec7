package cn.jpush.im.android.api.event;

import java.util.List;

/** A group's blacklist changed. */
public class GroupBlackListChangedEvent {
    private final long groupID;
    private final List<ChangeEntity> changeEntities;

    public GroupBlackListChangedEvent(long groupID, List<ChangeEntity> changeEntities) {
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
            users_added_into_blackList, users_deleted_from_blackList
        }

        private final long operatorUid;
        private final Type type;
        private final List<Long> userIds;
        private final long ctime;

        public ChangeEntity(long operatorUid, Type type, List<Long> userIds, long ctime) {
            this.operatorUid = operatorUid;
            this.type = type;
            this.userIds = userIds;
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

        public List<Long> getUserIds() {
            return userIds;
        }
    }
}
