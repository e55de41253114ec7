/*
 * Wraps a conversation-update request as a Command with request type 66. The constructor stores
 * the target id, conversation type and starting sequence, and buildPacket copies them into a
 * ConversationUpdateRequest inside an Envelope. The no-response, response and text-response
 * callbacks all do nothing, so the task only sends.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.ConversationUpdateRequest;

import unnamed.Persisted;

public final class ConversationUpdateTask extends Command {

    public ConversationUpdateTask(long targetId, int conversationType, int beginSeq, long requestId, long uid) {
        // The constructor takes requestId before uid, but the base class receives uid first, so
        // callers must follow this parameter order.
        super(66, uid, requestId);
        this.targetId = targetId;
        this.beginSeq = beginSeq;
        this.conversationType = conversationType;
    }

    @Persisted long targetId;
    @Persisted int beginSeq;
    @Persisted int conversationType;

    @Override
    final Envelope buildPacket(long uid, String token) {

        ConversationUpdateRequest.Builder builder = ConversationUpdateRequest.newBuilder();
        builder.setBeginSeq(beginSeq).setTargetId(targetId).setConversationType(conversationType);

        return new Envelope(66, 1, uid, token, builder.build());
    }

    @Override
    public final void onNoResponse() {
    }

    @Override
    public final void handleResponse(Envelope request) {
    }

    @Override
    public final void onResponse(String text) {
    }

}
