/*
 * Records members being silenced or unsilenced in a group and shows the change as a notification
 * message. handleIds passes the request's sender, group, event id, targets, event time and type,
 * together with the fetched names, to applySilence. applySilence updates the member flags, finds
 * or creates the group conversation, and posts an OfflineMessageEvent carrying one event message.
 */
package cn.zensaro.biz.event.handler;

import cn.zensaro.biz.message.State;
import cn.zensaro.biz.model.GroupNotification;
import cn.zensaro.biz.model.InternalConversation;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Message;

import java.util.Collections;
import java.util.List;

import unnamed.ConversationManager;
import unnamed.EventBus;
import unnamed.GroupMemberManager;
import unnamed.GroupSettings;
import unnamed.Logger;
import unnamed.SessionStore;

public class GroupSilenceHandler extends ListFetchTask {
    private static final String[] strings = {
            GuardedTask.decode("", 72, 33, 25, 40, 39),
            GuardedTask.decode("", 72, 33, 25, 40, 39),
            GuardedTask.decode("", 72, 33, 25, 40, 39),
            GuardedTask.decode("", 72, 33, 25, 40, 39)
    };
    private static final String tag = GroupSilenceHandler.class.getSimpleName();

    public GroupSilenceHandler(State request) {
        super(request);
    }

    /**
     * Synchronized on this handler instance. Type 1 silences and type 2 unsilences, and the event
     * id becomes the message id of the created event message.
     */
    private synchronized void applySilence(long operatorId, long groupId, long messageId,
                                           List<Long> silenceUsers, List<String> silenceUserNames,
                                           long when, int type) {
        Boolean silence = null;

        // 根据请求类型决定禁言或取消禁言
        if (type == 1) {
            silence = true;
        } else if (type == 2) {
            silence = false;
        }

        if (silence != null) {
            GroupMemberManager.getInstance().updateMemberSilence(groupId, silenceUsers, silence);
        }

        long uid = SessionStore.getCurrentUid();
        boolean isMineSilence = silenceUsers.contains(uid);
        InternalConversation impl = ConversationManager.getInstance().getGroupConversation(groupId);
        int i = GroupSettings.getInt(groupId, strings[0]);
        // A missing conversation is created only when the group setting read above is 0 or the
        // current user is among the silenced uids. For example, setting 1 with the current user
        // not listed leaves it missing.
        if (impl == null && (i == 0 || isMineSilence)) {
            impl = ConversationManager.getInstance().createGroupConversation(groupId);
        }

        // This also stops with an existing conversation when the setting is nonzero and the
        // current user is not affected, so no message is posted in that case.
        if (impl == null || (i != 0 && !isMineSilence)) {
            Logger.warn(tag, strings[1]);
            return;
        }

        GroupNotification content = GroupNotification.create(groupId,
                operatorId,
                type == 1 ? EventNotificationContent.EventNotificationType.group_member_keep_silence
                        : (type == 2 ? EventNotificationContent.EventNotificationType.group_member_keep_silence_cancel : null),
                silenceUsers, silenceUserNames, null);

        // Types other than 1 or 2 give a null notification type, and whenever create returns null
        // nothing is posted.
        if (content != null) {
            Message msg = impl.createEventMessage(content, "", strings[3], "", when, messageId, "");

            EventBus.getInstance().post(new OfflineMessageEvent(impl, Collections.singletonList(msg)));
        }
    }

    @Override
    protected final void handleIds(List<String> names) {
        applySilence(request.getFromUid(), request.getGid(), request.getEventId(),
                request.getToUids(), names, request.getCtime(), request.getEventType());
    }
}
