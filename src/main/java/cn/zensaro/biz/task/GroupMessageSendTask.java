/*
 * Sends a group message as command 4. buildPacket borrows the single-chat body from a
 * SendMessageTask and copies its content and options into a GroupMessageSendRequest keyed by
 * groupId. A reply goes to MessageSendTask.sendMessage with the message and the options picked up
 * while building. A missing reply, a refused session and onFinish go to onSendFailed or
 * onSendCancelled for the same message.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupMessageSendRequest;
import cn.zensaro.biz.message.SendMessageRequest;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.MessageSendingOptions;

import unnamed.Persisted;

/** Command 4: sends a message to a group; the reply's GroupMessageSendRequest holds the conversation and sender ids. */
public final class GroupMessageSendTask extends MessageSendTask {
    @Persisted
    long groupId;
    @Persisted
    String text;
    MessageSendingOptions sendingOptions;
    private Message message;

    public GroupMessageSendTask(long groupId, String text, long requestId, long uid,
                                MessageSendingOptions sendingOptions, Message msg) {
        super(4, uid, requestId);
        this.groupId = groupId;
        this.text = text;
        this.sendingOptions = sendingOptions;
        message = msg;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // The group body carries the same content and flags as the single-chat one.
        SendMessageTask single = new SendMessageTask(groupId, text, requestId, uid, sendingOptions, message);
        // The cast holds only while SendMessageTask's request body is a SendMessageRequest.
        SendMessageRequest content = (SendMessageRequest) single.buildPacket(uid, token).getBody();
        // Whatever options the single task holds after building are kept, so handleResponse passes
        // those to sendMessage.
        sendingOptions = single.sendingOptions;
        GroupMessageSendRequest.Builder body = GroupMessageSendRequest.newBuilder().setConversationId(groupId);
        // Without content, neither content nor options are copied, and the body carries only the
        // conversation id.
        if (content.hasContent()) {
            body.setContent(content.getContent()).setOptions(content.getOptions());
        }
        return new Envelope(4, 1, uid, token, body.build());
    }

    @Override
    public final void onNoResponse() {
        onSendFailed(message, 871201, "");
    }

    @Override
    public final void handleResponse(Envelope packet) {
        sendMessage(packet, message, sendingOptions);
    }

    @Override
    public final void onResponse(String responseContent) {
        onSendFailed(message, 871300, responseContent);
    }

    @Override
    public final void onFinish() {
        // Ends the send as cancelled for this message, with no description text.
        onSendCancelled(message, "");
    }
}
