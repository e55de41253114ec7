/*
 * Builds command 16's packet: a ContactRequestBody holding only userId, sent at version 1.
 * DefaultCommand turns the reply, a missing reply or a refused session into the callback result.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.ContactRequestBody;
import unnamed.Persisted;

/** Command 16: Asks a user to be a friend. */
public final class ContactRequestTask extends DefaultCommand {
    @Persisted
    long userId;

    /**
     * userId is the user the request goes to. uid and requestId are passed on to Command in the
     * order super expects.
     */
    public ContactRequestTask(long userId, long requestId, long uid) {
        super(16, uid, requestId);
        this.userId = userId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(16, 1, uid, token, ContactRequestBody.newBuilder().setUserId(userId).build());
    }
}
