package cn.zensaro.biz.task;

import cn.zensaro.biz.message.Fence;
import unnamed.Persisted;
import unnamed.UserRequest;

/** Command 68: Sends a user request. */
public final class UserRequestTask extends DefaultCommand {
    @Persisted
    boolean sync;
    @Persisted
    UserRequest request;

    public UserRequestTask(long uid, long requestId, boolean sync, UserRequest request) {
        super(68, uid, requestId);
        this.sync = sync;
        this.request = request;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(68, 1, uid, token, Fence.newBuilder().build());
    }
}
