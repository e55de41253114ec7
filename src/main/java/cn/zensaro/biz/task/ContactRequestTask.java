package cn.zensaro.biz.task;

import cn.zensaro.biz.message.Seal;
import unnamed.Persisted;

/** Command 16: Sends a contact request to a user. */
public final class ContactRequestTask extends DefaultCommand {
    @Persisted
    long userId;

    public ContactRequestTask(long userId, long requestId, long uid) {
        super(16, uid, requestId);
        this.userId = userId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(16, 1, uid, token, Seal.newBuilder().build());
    }
}
