/*
 * Keeps one conversation's messages in creation order and, for groups, its member ids, and hands
 * out new MessageInfo objects for sent messages and received group events. Each new message gets a
 * local id one above the current count and becomes the latest message. Lookups, member updates and
 * message creation lock the conversation, and the member and message getters return copies, so
 * callers cannot change the collections outside that lock. The update methods instead change the
 * given message itself, which must be a MessageInfo.
 */
package cn.zensaro.biz.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ChatUtils;

/** A conversation as the SDK keeps it: its messages in order and the members of a group chat. */
public class InternalConversation extends Conversation {
    /**
     * Messages are only appended, never removed, so a message's local id equals its position plus
     * one: the first is 1, the third is 3.
     */
    private final List<MessageInfo> messages = new ArrayList<>();
    /**
     * Insertion-ordered; a repeated id is kept once.
     */
    private final Set<Long> members = new LinkedHashSet<>();
    private String title;
    private String avatar;
    private MessageInfo latestMessage;

    public InternalConversation(ConversationType type, String targetId, String targetAppKey, Object targetInfo) {
        this.type = type;
        this.targetId = targetId;
        // A null app key becomes "", so later comparisons on it never meet null.
        this.targetAppKey = targetAppKey == null ? "" : targetAppKey;
        this.targetInfo = targetInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public synchronized Set<Long> getMembers() {
        return new LinkedHashSet<>(members);
    }

    public synchronized void updateMembers(Set<Long> memberIds) {
        members.clear();
        members.addAll(memberIds);
    }

    @Override
    public synchronized Message createSendMessage(MessageContent content) {
        // The local id is the count plus one before the add, for example 4 when three messages
        // exist.
        MessageInfo message = new MessageInfo(messages.size() + 1, type, targetId, targetAppKey, content,
                ChatUtils.getServerTime());
        message.setTargetInfo(targetInfo);
        messages.add(message);
        latestMessage = message;
        return message;
    }

    /** A received group event, kept as a message of this conversation. */
    public synchronized Message createEventMessage(GroupNotification content, String fromName, String fromType,
                                                   String fromAppKey, long createTime, long serverMessageId,
                                                   String extra) {
        MessageInfo message = new MessageInfo(messages.size() + 1, type, targetId, targetAppKey, content, createTime);
        message.setServerMessageId(serverMessageId);
        // Event messages arrive from the server, so they start as received rather than in a send
        // state.
        message.updateStatus(MessageStatus.receive_success);
        messages.add(message);
        latestMessage = message;
        return message;
    }

    public Message buildMessage(GroupNotification content, String fromName, String fromType, String fromAppKey,
                                long createTime, String appKey, String extra) {
        // Passes 0 as the server id; since local ids start at 1, getMessage(0) skips its first
        // pass and returns the earliest message whose server id is 0.
        return createEventMessage(content, fromName, fromType, fromAppKey, createTime, 0, extra);
    }

    public synchronized Message getLatestMessage() {
        return latestMessage;
    }

    public synchronized void setLatestMessage(MessageInfo message) {
        latestMessage = message;
    }

    /** The message with this local id or, failing that, this server id. */
    public synchronized Message getMessage(long id) {
        // Local ids are tried across all messages first, so a local id wins over an equal server
        // id on another message: if one message has local id 7 and another has server id 7, the
        // first is returned.
        for (MessageInfo message : messages) {
            if (message.getId() == id) {
                return message;
            }
        }
        for (MessageInfo message : messages) {
            if (message.getServerMessageId() == id) {
                return message;
            }
        }
        return null;
    }

    public synchronized List<MessageInfo> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /**
     * The cast throws ClassCastException for any Message not made as a MessageInfo.
     */
    public void updateMessageStatus(Message message, MessageStatus status) {
        ((MessageInfo) message).updateStatus(status);
    }

    public void updateConversationId(Message message, Long serverMessageId) {
        ((MessageInfo) message).setServerMessageId(serverMessageId);
    }

    public void updateSenderId(Message message, long senderId) {
        ((MessageInfo) message).setSenderId(senderId);
    }

    public void updateReceiptCount(Message message, int count, long senderId) {
        ((MessageInfo) message).setReceiptCount(count);
    }

    /** A sent message was accepted; the conversation's unread count starts over. */
    public void onMessageSent(long serverMessageId, long senderId) {
        // Clears the unread count outright rather than lowering it by one.
        unReadMsgCnt = 0;
    }

    public void replaceMessageContent(MessageInfo message, PromptContent content) {
        message.setContent(content);
    }

    public void retractMessage(MessageInfo message, PromptContent content) {
        replaceMessageContent(message, content);
    }

    /** Someone else retracted a message: it no longer counts as unread. */
    public synchronized void onMessageRetracted(long serverMessageId, long ctime) {
        // Floors at zero, so a retraction with no unread messages left changes nothing.
        if (unReadMsgCnt > 0) {
            unReadMsgCnt--;
        }
    }
}
