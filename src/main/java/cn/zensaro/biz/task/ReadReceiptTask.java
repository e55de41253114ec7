package cn.zensaro.biz.task;

import cn.zensaro.biz.message.ReadReceiptRequest;
import unnamed.Persisted;

/** Command 69: Reports that the conversation's messages were read (no reply is awaited). */
public final class ReadReceiptTask extends NoReplyCommand {
    @Persisted
    long conversationId;

    public ReadReceiptTask(long conversationId, long requestId, long uid) {
        super(69, uid, requestId);
        this.conversationId = conversationId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(69, 1, uid, token, ReadReceiptRequest.newBuilder().setValue(conversationId).build());
    }
}
