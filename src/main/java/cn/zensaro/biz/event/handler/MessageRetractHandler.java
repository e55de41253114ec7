/*
 * Replaces a retracted message with a prompt in the local conversation. process works out the
 * operator and the target user, loads both from the contact store, and calls retractMessage. It
 * calls it directly, or, when the target is not stored locally, after GetUserInfoTask fetches it.
 * retractMessage finds the single or group conversation, swaps the message content, posts
 * MessageRetractEvent and keeps the conversation's latest message in step.
 */
package cn.zensaro.biz.event.handler;

import cn.zensaro.biz.message.State;
import cn.zensaro.biz.httptask.task.GetUserInfoTask;
import cn.zensaro.biz.model.InternalConversation;
import cn.zensaro.biz.model.InternalUserInfo;
import cn.zensaro.biz.model.MessageInfo;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.model.UserInfo;

import java.util.List;

import unnamed.ContactInfoManager;
import unnamed.ConversationManager;
import unnamed.Logger;
import unnamed.SessionStore;
import unnamed.EventBus;

public class MessageRetractHandler extends GuardedTask {
    private static final String[] messages = {
            GuardedTask.decode("", 109, 92, 117, 20, 97),
            GuardedTask.decode("", 109, 92, 117, 20, 97),
            GuardedTask.decode("", 109, 92, 117, 20, 97),
            GuardedTask.decode("", 109, 92, 117, 20, 97),
            GuardedTask.decode("", 109, 92, 117, 20, 97),
            GuardedTask.decode("", 109, 92, 117, 20, 97)
    };
    private static final String tag = MessageRetractHandler.class.getSimpleName();

    public MessageRetractHandler(State request) {
        super(request);
    }

    final void retractMessage(InternalUserInfo operatorInfo, InternalUserInfo targetInfo) {
        long gid = request.getTargetGid();
        long msgId = request.getTargetMsgId();
        InternalConversation conv;
        // A target group id of 0 means a one-to-one chat, which is looked up by the target user's
        // name and app key.
        if (gid == 0) {
            conv = ConversationManager.getInstance().getSingleConversation(targetInfo.getUserName(), targetInfo.getAppKey());
        } else {
            conv = ConversationManager.getInstance().getGroupConversation(gid);
        }
        // 本地没有对应会话时直接返回
        if (conv == null) {
            Logger.error(tag, messages[2]);
            return;
        }
        MessageInfo msgImpl = (MessageInfo) conv.getMessage(msgId);
        if (msgImpl != null) {
            String promptText;
            // When the current user did the retraction the prompt is fixed text; otherwise it
            // starts with the operator's display name.
            if (SessionStore.getCurrentUid() == request.getFromUid()) {
                promptText = messages[3];
            } else {
                promptText = operatorInfo.getDisplayName(true) + messages[4];
            }
            PromptContent promptContent = new PromptContent(promptText, PromptContent.PromptType.message_retract);
            Logger.info(tag, messages[1] + promptContent.getPromptText());
            conv.replaceMessageContent(msgImpl, promptContent);
            EventBus.getInstance().post(new MessageRetractEvent(conv, msgImpl));
            //如果被撤回的消息是本地会话的latestMessage，同步更新会话的最新消息
            if (conv.getLatestMessage() != null && msgId == conv.getLatestMessage().getServerMessageId()) {
                ConversationManager.getInstance().updateLatestMessage(conv.getType(), conv.getTargetId(), conv.getTargetAppKey(), msgImpl);
            }
        } else {
            Logger.info(tag, messages[5]);
        }
        // This runs whenever the conversation exists, even when the message itself is not stored
        // locally.
        conv.onMessageRetracted(msgId, request.getCtime());
    }

    @Override
    protected final void process() {
        long senderId = request.getFromUid();
        long targetId;
        // When the current user retracted, the target is the first recipient, so for current user
        // 100 and recipients [200] the target is 200. With no recipients, or when another user
        // retracted, the target is the sender.
        if (senderId == SessionStore.getCurrentUid()) {
            List<Long> uids = request.getToUids();
            if (uids != null && !uids.isEmpty()) {
                targetId = uids.get(0);
            } else {
                targetId = senderId;
            }
        } else {
            targetId = senderId;
        }

        final InternalUserInfo operatorInfo = ContactInfoManager.getInstance().loadUser(senderId);
        final InternalUserInfo targetInfo = ContactInfoManager.getInstance().loadUser(targetId);

        if (targetInfo == null) {
            Logger.warn(tag, messages[0]);
            GetUserInfoTask task = new GetUserInfoTask(targetId, new GetUserInfoCallback() {
                @Override
                public void gotResult(final int status, String desc, final UserInfo targetInfo) {
                    // A failed lookup or a null user ends here without retracting; the parameter
                    // hides the outer targetInfo.
                    if (status != 0 || targetInfo == null) return;
                    // the operator is the target unless the user retracted its own message
                    retractMessage(operatorInfo != null ? operatorInfo : (InternalUserInfo) targetInfo,
                            (InternalUserInfo) targetInfo);
                }
            }, false, false, true);
            task.execute();
            // Returning here means the retraction happens only in the callback and not a second
            // time below.
            return;
        }
        // 本地已有目标用户信息时直接处理撤回
        retractMessage(operatorInfo, targetInfo);
    }
}
