package cn.jpush.im.android.api.event;

/** A request to join a group, awaiting the owner's answer. */
public class GroupApprovalEvent {
    private final long eventId;

    public GroupApprovalEvent(long eventId) {
        this.eventId = eventId;
    }

    public long getEventId() {
        return eventId;
    }
}
