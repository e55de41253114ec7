/*
 * Base for group change events: a group id plus a list of entries, each of which extends Change to
 * record the operator uid and the time of the change. Subclasses fix the entry type through the
 * type parameter and add what changed. The list is stored as given and is not copied.
 */
package cn.jpush.im.android.api.event;

import java.util.List;

/** A change of a group's state, made of one entry per change. */
public abstract class GroupChangeEvent<E extends GroupChangeEvent.Change> {
    private final long groupID;
    private final List<E> changeEntities;

    protected GroupChangeEvent(long groupID, List<E> changeEntities) {
        this.groupID = groupID;
        this.changeEntities = changeEntities;
    }

    public long getGroupID() {
        return groupID;
    }

    public List<E> getChangeEntities() {
        return changeEntities;
    }

    /** Who made a change, and when. */
    public static class Change {
        private final long operatorUid;
        private final long ctime;

        /**
         * This is protected, so only subclasses such as the events' ChangeEntity types create
         * entries.
         */
        protected Change(long operatorUid, long ctime) {
            this.operatorUid = operatorUid;
            this.ctime = ctime;
        }

        public long getOperatorUid() {
            return operatorUid;
        }

        public long getCtime() {
            return ctime;
        }
    }
}
