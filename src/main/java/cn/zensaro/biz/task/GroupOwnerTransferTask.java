package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupOwnerTransferRequest;
import unnamed.Persisted;

/** Command 32: Transfers the ownership of the sender's groups that the user is in to the user (no group is named). */
public final class GroupOwnerTransferTask extends DefaultCommand {
    @Persisted
    long userId;

    public GroupOwnerTransferTask(long userId, long requestId, long uid) {
        super(32, uid, requestId);
        this.userId = userId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(32, 1, uid, token, GroupOwnerTransferRequest.newBuilder().setUserId(userId).build());
    }
}
