package cn.zensaro.biz.task;

import cn.zensaro.biz.message.Seal;
import unnamed.Persisted;

/** Command 16: Sends a contact request to a user. */
public final class ContactRequestTask extends Command {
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

    @Override
    public final void onNoResponse() {
        report(871201, "");
    }

    @Override
    public final void handleResponse(Envelope envelope) {
        report(envelope.header.getCode(), envelope.header.getMessage().toStringUtf8());
    }

    @Override
    public final void onResponse(String responseContent) {
        report(871300, responseContent);
    }
}
