/*
 * Command 48 sends one user id and a list of group ids in an Item body. DefaultCommand reports the
 * outcome.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.Item;
import java.util.List;
import unnamed.Persisted;

/** Command 48: Removes a user from several groups. */
public final class GroupMembersDeleteTask extends DefaultCommand {
    @Persisted
    long userId;
    @Persisted
    List<Long> groupIds;

    public GroupMembersDeleteTask(long userId, List<Long> groupIds, long requestId, long uid) {
        super(48, uid, requestId);
        this.userId = userId;
        this.groupIds = groupIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // Group ids are added in list order, and an empty list sends the user id alone.
        return new Envelope(48, 1, uid, token, Item.newBuilder().setUserId(userId).addAllGroupIds(groupIds).build());
    }
}
