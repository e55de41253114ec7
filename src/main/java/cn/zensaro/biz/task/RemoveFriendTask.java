/*
 * Sends command 11 carrying the id of the user to remove from the friend list; no handling of the
 * reply is defined in this class.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.RemoveFriendRequest;
import unnamed.Persisted;

/** Command 11: Removes a friend. */
public final class RemoveFriendTask extends DefaultCommand {
    @Persisted
    long userId;

    /**
     * The parameter order is requestId then uid, which is swapped relative to super(uid,
     * requestId).
     */
    public RemoveFriendTask(long userId, long requestId, long uid) {
        super(11, uid, requestId);
        this.userId = userId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(11, 1, uid, token, RemoveFriendRequest.newBuilder().setUserId(userId).build());
    }
}
