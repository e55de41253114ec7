package cn.zensaro.biz.task;

import cn.zensaro.biz.message.Receiver;
import unnamed.Persisted;

/** Command 6: Adds a friend. */
public final class AddFriendTask extends Command {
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
