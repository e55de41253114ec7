/*
 * Command 60 sends the group, the grant-or-revoke flag and every user id in one
 * GroupAdminListRequest. DefaultCommand reports the reply.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupAdminListRequest;
import java.util.List;
import unnamed.Persisted;

/** Command 60: Grants or revokes group admin rights for users; the body's 32-bit number carries the group. */
public final class GroupAdminListTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    boolean access;
    @Persisted
    List<Long> userIds;

    public GroupAdminListTask(long groupId, boolean access, List<Long> userIds, long requestId, long uid) {
        super(60, uid, requestId);
        this.groupId = groupId;
        this.access = access;
        this.userIds = userIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // The cast keeps only the low 32 bits of groupId, so 4294967297 is sent as 1 and
        // 2147483648 as -2147483648.
        return new Envelope(60, 1, uid, token, GroupAdminListRequest.newBuilder().setGroupId((int) groupId).setAccess(access).addAllUserIds(userIds).build());
    }
}
