package cn.zensaro.biz.task;

import cn.zensaro.biz.message.RemoveBlackUsersRequest;
import java.util.List;
import unnamed.Persisted;

/** Command 38: Removes users from one of the current user's contact groups, as command 37 adds them. */
public final class RemoveBlackUsersTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    List<Long> userIds;

    public RemoveBlackUsersTask(long groupId, List<Long> userIds, long uid, long requestId) {
        super(38, uid, requestId);
        this.groupId = groupId;
        this.userIds = userIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(38, 1, uid, token, RemoveBlackUsersRequest.newBuilder().setGroupId(groupId).setUserIds(userIds).build());
    }
}
