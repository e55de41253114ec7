/*
 * Command 54 sends the group id and the no-disturb number in one request. DefaultCommand reports
 * the reply.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupMemberNoDisturbRequest;
import unnamed.Persisted;

/** Command 54: Sets the sender's no-disturb value in a group. */
public final class GroupMemberNoDisturbTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    int value;

    public GroupMemberNoDisturbTask(long groupId, int value, long requestId, long uid) {
        super(54, uid, requestId);
        this.groupId = groupId;
        this.value = value;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // value is sent as given, with no range check in this class.
        return new Envelope(54, 1, uid, token, GroupMemberNoDisturbRequest.newBuilder().setGroupId(groupId).setValue(value).build());
    }
}
