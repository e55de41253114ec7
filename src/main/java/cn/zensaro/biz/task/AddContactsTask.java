package cn.zensaro.biz.task;

import cn.zensaro.biz.message.Vote;
import java.util.Collection;
import unnamed.Persisted;

/** Command 37: Adds contacts to a group. */
public final class AddContactsTask extends DefaultCommand {
    @Persisted
    long groupId;
    @Persisted
    Collection<Long> userIds;

    public AddContactsTask(long groupId, Collection<Long> userIds, long uid, long requestId) {
        super(37, uid, requestId);
        this.groupId = groupId;
        this.userIds = userIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(37, 1, uid, token, Vote.newBuilder().build());
    }
}
