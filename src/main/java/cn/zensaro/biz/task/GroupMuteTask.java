/*
 * Command 89 sends a group id and the members to mute in one GroupMuteRequest. DefaultCommand
 * reports the reply.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupMuteRequest;
import java.util.List;
import unnamed.Persisted;

/** Command 89: Mutes members of a group. */
public final class GroupMuteTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    List<Long> userIds;

    public GroupMuteTask(long groupId, List<Long> userIds, long requestId, long uid) {
        super(89, uid, requestId);
        this.groupId = groupId;
        this.userIds = userIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // Every id in userIds is added in list order, so an empty list names the group alone.
        return new Envelope(89, 1, uid, token, GroupMuteRequest.newBuilder()
                .setGroupId(groupId)
                .addAllUserIds(userIds).build());
    }
}
