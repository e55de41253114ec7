/*
 * Sends command 36 with an empty ContactResetRequest. FlagCommand.applyFlag gets the reply's
 * result code, its text as UTF-8 and the status 0.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.ContactResetRequest;

/** Command 36: the status-0 counterpart of {@link ContactCommand}; success clears the flag. */
public final class ContactResetCommand extends FlagCommand {
    public ContactResetCommand(long requestId, long uid) {
        super(36, uid, requestId);
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // No field is set. The command number in the header and the payload field numbered 36 are
        // all the server gets.
        ContactResetRequest request = ContactResetRequest.newBuilder().build();
        return new Envelope(36, 1, uid, token, request);
    }

    @Override
    public final void handleResponse(Envelope envelope) {
        applyFlag(envelope.header.getCode(), envelope.header.getMessage().toStringUtf8(), 0);
    }
}
