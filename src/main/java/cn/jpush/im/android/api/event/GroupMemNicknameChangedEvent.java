/*
 * Event that carries changes to members' nicknames in one group.
 */
package cn.jpush.im.android.api.event;

import java.util.List;

/** Members of a group changed their group nickname. */
public class GroupMemNicknameChangedEvent extends GroupChangeEvent<GroupMemNicknameChangedEvent.ChangeEntity> {
    public GroupMemNicknameChangedEvent(long groupID, List<ChangeEntity> changeEntities) {
        super(groupID, changeEntities);
    }

    /**
     * One nickname change, which gives the users it applies to and the nickname they were given.
     */
    public static class ChangeEntity extends GroupChangeEvent.Change {
        private final List<Long> userIds;
        private final String nickname;

        /**
         * The user id list is kept as given and is not copied.
         */
        public ChangeEntity(long operatorUid, List<Long> userIds, String nickname, long ctime) {
            super(operatorUid, ctime);
            this.userIds = userIds;
            this.nickname = nickname;
        }

        public List<Long> getUserIds() {
            return userIds;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
