package cn.zensaro.biz.task;

import cn.zensaro.biz.message.ConversationReadRequest;
import unnamed.Persisted;

/** Command 64: Marks a conversation as read on the server (no reply is awaited). */
public final class ConversationReadTask extends NoReplyCommand {
    @Persisted
    long conversationId;

    public ConversationReadTask(long conversationId, long requestId, long uid) {
        super(64, uid, requestId);
        this.conversationId = conversationId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(64, 1, uid, token, ConversationReadRequest.newBuilder().setConversationId(conversationId).build());
    }
}
