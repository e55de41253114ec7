package cn.zensaro.biz.task;

import cn.zensaro.biz.message.ContactListRequest;

public final class ContactCommand extends FlagCommand {
    public ContactCommand(long requestId, long timestamp) {
        super(35, timestamp, requestId);
    }

    @Override
    final Envelope buildPacket(long timestamp, String requestId) {
        ContactListRequest request = ContactListRequest.newBuilder().build();
        return new Envelope(35, 1, timestamp, requestId, request);
    }

    @Override
    public final void handleResponse(Envelope envelope) {
        int code = envelope.result.getCode();
        String text = envelope.result.getMessage().toStringUtf8();
        applyFlag(code, text, 1);
    }
}
