package cn.jpush.im.android.api.event;

import java.util.List;

/** Members of a group changed their group nickname. */
public class GroupMemNicknameChangedEvent {
    private final long groupID;
    private final List<ChangeEntity> changeEntities;

    public GroupMemNicknameChangedEvent(long groupID, List<ChangeEntity> changeEntities) {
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
        private final long operatorUid;
        private final List<Long> userIds;
        private final String nickname;
        private final long ctime;

        public ChangeEntity(long operatorUid, List<Long> userIds, String nickname, long ctime) {
            this.operatorUid = operatorUid;
            this.userIds = userIds;
            this.nickname = nickname;
            this.ctime = ctime;
        }

        public long getOperatorUid() {
            return operatorUid;
        }

        public long getCtime() {
            return ctime;
        }

        public List<Long> getUserIds() {
            return userIds;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
