/*
 * Wraps a single user id in an AddFriendRequest and sends it under command 6, using the uid and
 * token given to buildPacket.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.AddFriendRequest;
import unnamed.Persisted;

/** Command 6: Accepts a user's friend request; the two become friends. */
public final class AddFriendTask extends DefaultCommand {
    @Persisted
    long userId;

    public AddFriendTask(long userId, long requestId, long uid) {
        // The constructor takes requestId before uid, but the superclass receives uid first.
        super(6, uid, requestId);
        this.userId = userId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(6, 1, uid, token, AddFriendRequest.newBuilder().setUserId(userId).build());
    }
}
