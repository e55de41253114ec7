/*
 * Event that carries the changes to one group's blacklist, one entry per change.
 */
package cn.jpush.im.android.api.event;

import java.util.List;

/** A group's blacklist changed. */
public class GroupBlackListChangedEvent extends GroupChangeEvent<GroupBlackListChangedEvent.ChangeEntity> {
    public GroupBlackListChangedEvent(long groupID, List<ChangeEntity> changeEntities) {
        super(groupID, changeEntities);
    }

    /**
     * One blacklist change, which says whether the listed users were added to or removed from the
     * blacklist.
     */
    public static class ChangeEntity extends GroupChangeEvent.Change {
        public enum Type {
            users_added_into_blackList, users_deleted_from_blackList
        }

        private final Type type;
        private final List<Long> userIds;

        /**
         * The user id list is stored as given, so changes the caller makes to it later show
         * through the getter.
         */
        public ChangeEntity(long operatorUid, Type type, List<Long> userIds, long ctime) {
            super(operatorUid, ctime);
            this.type = type;
            this.userIds = userIds;
        }

        public Type getType() {
            return type;
        }

        public List<Long> getUserIds() {
            return userIds;
        }
    }
}
