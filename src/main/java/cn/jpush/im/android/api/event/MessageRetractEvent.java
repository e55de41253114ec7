/*
 * Event telling that a message in a conversation was retracted, carrying both the conversation and
 * the message.
 */
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/** A message of the conversation was retracted by its sender. */
public class MessageRetractEvent {
    private final Conversation conversation;
    /**
     * The Message object is kept as passed in, whatever state its content is in.
     */
    private final Message retractedMessage;

    public MessageRetractEvent(Conversation conversation, Message retractedMessage) {
        this.conversation = conversation;
        this.retractedMessage = retractedMessage;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public Message getRetractedMessage() {
        return retractedMessage;
    }
}
