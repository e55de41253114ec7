/*
 * Base for message-sending commands. sendMessage applies a server reply to a sent Message and then
 * releases the send queue. It reads the code and message from the envelope header. A background
 * task then casts the body by target type to get the conversation id, sender id and, for groups, a
 * receipt count, updates the local conversation for success or failure, and refreshes its latest
 * message. SendCallback then finishes the current send in MessageSendThread and removes the
 * request from MessageDispatcher.pendingTasks. onSendFailed and onSendCancelled mark the message
 * failed or cancelled and release the queue and pending entry themselves.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.model.InternalConversation;
import cn.zensaro.biz.model.MessageInfo;
import cn.zensaro.biz.message.GroupMessageSendRequest;
import cn.zensaro.biz.message.SendMessageRequest;
import cn.zensaro.biz.message.ChatRoomMessageSendRequest;
import cn.zensaro.biz.send.MessageSendThread;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.MessageSendingOptions;

import java.util.concurrent.Callable;

import unnamed.MessageDispatcher;
import unnamed.ConversationManager;
import unnamed.Logger;
import bolts.Task;

/**
 * Basic class of send message commands
 */
public abstract class MessageSendTask extends Command {

    /**
     * texts[0] is the first Logger argument in every call that uses this table; texts[1] is logged
     * when no conversation is found, and texts[2] when the message is null.
     */
    private static final String[] texts;

    // XOR-decoded string table
    static {
        String[] decoded = new String[3];
        String[] encoded = {"", "", ""};
        for (int slot = 0; slot < encoded.length; slot++) {
            char[] chars = encoded[slot].toCharArray();
            int length = chars.length;
            int position = 0;
            while (position < length) {
                int keyIndex = position % 5;
                chars[position] = (char) (chars[position] ^ (keyIndex == 0 ? 95 : keyIndex == 1 ? 115
                        : keyIndex == 2 ? 123 : keyIndex == 3 ? 82 : 119));
                position++;
            }
            decoded[slot] = new String(chars).intern();
        }
        texts = decoded;
    }

    /**
     * Passes the subclass's request type, uid and requestId straight to Command.
     */
    public MessageSendTask(int requestType, long uid, long requestId) {
        super(requestType, uid, requestId);
    }

    final void sendMessage(final Envelope envelope, final Message sentMessage, final MessageSendingOptions sendOptions) {
        // The code and message are read once on the calling thread and captured for both the
        // background step and SendCallback.
        final int code = envelope.header.getCode();
        final String msg = envelope.header.getMessage().toStringUtf8();

        Task.callInBackground(new Callable<Message>() {
            private static final String[] callTexts;

            // XOR-decoded string table
            static {
                String[] decoded = new String[6];
                String[] encoded = {"", "", "", "", "", ""};
                for (int slot = 0; slot < encoded.length; slot++) {
                    char[] chars = encoded[slot].toCharArray();
                    int length = chars.length;
                    int position = 0;
                    while (position < length) {
                        int keyIndex = position % 5;
                        chars[position] = (char) (chars[position] ^ (keyIndex == 0 ? 93 : keyIndex == 1 ? 30
                                : keyIndex == 2 || keyIndex == 3 ? 115 : 92));
                        position++;
                    }
                    decoded[slot] = new String(chars).intern();
                }
                callTexts = decoded;
            }

            @Override
            public final Message call() throws Exception {
                // With a null result, SendCallback returns early, so finishCurrent and the
                // pendingTasks removal are not run for this request.
                if (null == sentMessage) {
                    Logger.warn(callTexts[1], callTexts[4]);
                    return null;
                }
                // Defaults are ids of 0 and a count of 1. A target type the switch does not match
                // keeps them, and only group replies supply a count.
                Long conversationId = 0L;
                Long senderId = 0L;
                int count = 1;
                switch (sentMessage.getTargetType()) {
                    case single:
                        // The body's class must match the message's target type, or the cast
                        // throws inside the task.
                        SendMessageRequest singleReply = ((SendMessageRequest) envelope.getBody());

                        conversationId = singleReply.getConversationId();
                        senderId = singleReply.getSenderId();
                        break;
                    case chatroom:
                        ChatRoomMessageSendRequest chatRoomReply = ((ChatRoomMessageSendRequest) envelope.getBody());

                        conversationId = chatRoomReply.getConversationId();
                        senderId = chatRoomReply.getSenderId();
                        break;
                    case group:
                        GroupMessageSendRequest groupReply = ((GroupMessageSendRequest) envelope.getBody());

                        conversationId = groupReply.getConversationId();
                        senderId = groupReply.getSenderId();
                        count = groupReply.getCount();
                        break;
                }

                InternalConversation conversation = ConversationManager.getInstance().getConversation(
                        sentMessage.getTargetType(), sentMessage.getTargetID(), sentMessage.getTargetAppKey());
                if (null == conversation) {
                    Logger.warn(callTexts[1], callTexts[0]);
                } else {
                    // On code 0, the status, conversation id and sender id are written before
                    // onMessageSent. A receipt count is set only when the options ask for read
                    // receipts: a group reply with count 5 records 5, and a single or chat-room
                    // reply records 1.
                    if (0 == code) {
                        conversation.updateMessageStatus(sentMessage, MessageStatus.send_success);
                        conversation.updateConversationId(sentMessage, conversationId);
                        conversation.updateSenderId(sentMessage, senderId.longValue());
                        if (null != sendOptions && sendOptions.isNeedReadReceipt()) {
                            conversation.updateReceiptCount(sentMessage, count, senderId.longValue());
                        }
                        conversation.onMessageSent(conversationId.longValue(), senderId.longValue());
                        Logger.info(callTexts[1], callTexts[2] + conversationId + callTexts[3] + senderId);
                    } else {
                        // Any non-zero code marks the message send_fail, and the ids from the body
                        // are not applied.
                        conversation.updateMessageStatus(sentMessage, MessageStatus.send_fail);
                        Logger.error(callTexts[1], callTexts[5] + code);
                    }

                    // if it is the latest message, update the conversation's latest message
                    Message latestMessage = conversation.getLatestMessage();
                    if (null != latestMessage) {
                        // The sent message replaces the latest message when it is the same message
                        // or is not older. For example, a latest message created at 100 is
                        // replaced by a sent one at 100 or later, but a latest at 200 is kept over
                        // a sent one at 150. This check also runs after a failed send.
                        if (latestMessage.getId() == sentMessage.getId()
                                || latestMessage.getCreateTime() <= sentMessage.getCreateTime()) {
                            ConversationManager.getInstance().updateLatestMessage(conversation.getType(),
                                    conversation.getTargetId(), conversation.getTargetAppKey(), (MessageInfo) sentMessage);
                        }
                    }
                }
                // Returning the message rather than null is what makes SendCallback release the
                // send queue.
                return sentMessage;
            }
        }).continueWith(new SendCallback(this, code, msg));
    }

    /**
     * Marks the message send_fail when its conversation exists, then finishes the current send
     * with the given code and drops this requestId from pendingTasks. A null message only logs and
     * returns, leaving the queue and the pending entry as they are.
     */
    final void onSendFailed(Message message, int code, String errmsg) {

        if (null == message) {
            Logger.warn(texts[0], texts[2]);
            return;
        }
        InternalConversation conversation = ConversationManager.getInstance().getConversation(
                message.getTargetType(), message.getTargetID(), message.getTargetAppKey());
        if (null != conversation) {
            conversation.updateMessageStatus(message, MessageStatus.send_fail);
        } else {
            Logger.warn(texts[0], texts[1]);
        }

        MessageSendThread.getInstance().finishCurrent(code, errmsg);
        MessageDispatcher.pendingTasks.remove(Long.valueOf(requestId));
    }

    /**
     * Works like onSendFailed but sets send_cancelled, and it always finishes the send with code
     * 871327, whatever errmsg holds.
     */
    final void onSendCancelled(Message message, String errmsg) {

        if (null == message) {
            Logger.warn(texts[0], texts[2]);
            return;
        }
        InternalConversation conversation = ConversationManager.getInstance().getConversation(
                message.getTargetType(), message.getTargetID(), message.getTargetAppKey());
        if (null != conversation) {
            conversation.updateMessageStatus(message, MessageStatus.send_cancelled);
        } else {
            Logger.warn(texts[0], texts[1]);
        }

        MessageSendThread.getInstance().finishCurrent(871327, errmsg);
        MessageDispatcher.pendingTasks.remove(Long.valueOf(requestId));
    }
}
