/*
 * Command 45 puts the group id and the whole list of user ids into one GroupAdminsRequest.
 * DefaultCommand reports the outcome.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupAdminsRequest;
import java.util.List;
import unnamed.Persisted;

/** Command 45: Makes the members a group's admins, in place of those it had. */
public final class GroupAdminsTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    List<Long> userIds;

    public GroupAdminsTask(long groupId, List<Long> userIds, long requestId, long uid) {
        super(45, uid, requestId);
        this.groupId = groupId;
        this.userIds = userIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // Every id in userIds is added in list order, so an empty list sends the group id alone.
        return new Envelope(45, 1, uid, token, GroupAdminsRequest.newBuilder().setGroupId(groupId).addAllUserIds(userIds).build());
    }
}
