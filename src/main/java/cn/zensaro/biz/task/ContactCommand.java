package cn.zensaro.biz.task;

import cn.zensaro.biz.message.ContactListRequest;

public final class ContactCommand extends FlagCommand {
    public ContactCommand(long requestId, long uid) {
        super(35, uid, requestId);
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        ContactListRequest request = ContactListRequest.newBuilder().build();
        return new Envelope(35, 1, uid, token, request);
    }

    @Override
    public final void handleResponse(Envelope envelope) {
        int code = envelope.header.getCode();
        String text = envelope.header.getMessage().toStringUtf8();
        applyFlag(code, text, 1);
    }
}
