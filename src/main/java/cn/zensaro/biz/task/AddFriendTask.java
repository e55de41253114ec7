package cn.zensaro.biz.task;

import cn.zensaro.biz.message.Receiver;
import unnamed.Persisted;

/** Command 6: Adds a friend. */
public final class AddFriendTask extends DefaultCommand {
    @Persisted
    long userId;

    public AddFriendTask(long userId, long requestId, long uid) {
        super(6, uid, requestId);
        this.userId = userId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(6, 1, uid, token, Receiver.newBuilder().build());
    }
}
