/*
 * Command 136 sends a group id and the members to delete from it in one request. DefaultCommand
 * reports the result.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupMemberListDeleteRequest;
import java.util.Collection;
import unnamed.Persisted;

/** Command 136: Deletes a list of members from a group. */
public final class GroupMemberListDeleteTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    Collection<Long> userIds;

    /**
     * Any Collection is accepted, and ids are added in its iteration order. uid comes before
     * requestId here, while super still gets (136, uid, requestId).
     */
    public GroupMemberListDeleteTask(long groupId, Collection<Long> userIds, long uid, long requestId) {
        super(136, uid, requestId);
        this.groupId = groupId;
        this.userIds = userIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(136, 1, uid, token, GroupMemberListDeleteRequest.newBuilder()
                .setGroupId(groupId)
                .addAllUserIds(userIds).build());
    }
}
