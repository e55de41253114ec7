/*
 * Sends command 40 with a group id and a list of user ids, asking for those users to be taken off
 * that group's blacklist; no handling of the reply is defined in this class.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupBlacklistRemoveRequest;
import java.util.List;
import unnamed.Persisted;

/** Command 40: Removes users from a group's blacklist. */
public final class RemoveBlacklistUsersTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    List<Long> userIds;

    /**
     * Arguments arrive as uid then requestId, and this matches the order of super.
     */
    public RemoveBlacklistUsersTask(long groupId, List<Long> userIds, long uid, long requestId) {
        super(40, uid, requestId);
        this.groupId = groupId;
        this.userIds = userIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // addAllUserIds copies every id from the list into the request's repeated field.
        return new Envelope(40, 1, uid, token, GroupBlacklistRemoveRequest.newBuilder().setGroupId(groupId).addAllUserIds(userIds).build());
    }
}
