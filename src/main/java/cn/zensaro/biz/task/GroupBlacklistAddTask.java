/*
 * Command 133 sends a group id and the users to add to its blacklist in one request.
 * DefaultCommand reports the result.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupBlacklistAddRequest;
import java.util.List;
import unnamed.Persisted;

/** Command 133: Adds users to a group's blacklist. */
public final class GroupBlacklistAddTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    List<Long> userIds;

    /**
     * Here uid comes before requestId, the reverse of most sibling constructors. super still gets
     * (133, uid, requestId).
     */
    public GroupBlacklistAddTask(long groupId, List<Long> userIds, long uid, long requestId) {
        super(133, uid, requestId);
        this.groupId = groupId;
        this.userIds = userIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(133, 1, uid, token, GroupBlacklistAddRequest.newBuilder()
                .setGroupId(groupId)
                .addAllUserIds(userIds).build());
    }
}
