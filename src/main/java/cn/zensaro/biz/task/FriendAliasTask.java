/*
 * Sends command 9 with a FriendAliasRequest naming only userId. The reply's code and text, or
 * 871201 for no reply and 871300 for a refused session, reach the callback through DefaultCommand.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.FriendAliasRequest;
import unnamed.Persisted;

/** Command 9: Declines a user's friend request. */
public final class FriendAliasTask extends DefaultCommand {
    @Persisted
    long userId;

    public FriendAliasTask(long userId, long requestId, long uid) {
        super(9, uid, requestId);
        this.userId = userId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(9, 1, uid, token, FriendAliasRequest.newBuilder().setUserId(userId).build());
    }
}
