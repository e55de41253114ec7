/*
 * Command 34 sends the group id and the user id in a GroupMemberPermissionRequest. The reply's
 * code and text, or 871201 and 871300, reach the callback through DefaultCommand.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupMemberPermissionRequest;
import unnamed.Persisted;

/** Command 34: Gives a muted group member back the right to speak. */
public final class GroupMemberPermissionTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    long userId;

    public GroupMemberPermissionTask(long groupId, long userId, long requestId, long uid) {
        super(34, uid, requestId);
        this.groupId = groupId;
        this.userId = userId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(34, 1, uid, token, GroupMemberPermissionRequest.newBuilder().setGroupId(groupId).setUserId(userId).build());
    }
}
