package unnamed;

import android.content.ContentValues;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.zensaro.biz.model.Conversation2;
import cn.zensaro.biz.model.InternalGroupInfo;
import cn.zensaro.biz.model.InternalUserInfo;
import cn.zensaro.biz.model.MessageInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The session's conversations, by type, target and app key. */
public final class ConversationManager {
    private static final ConversationManager instance = new ConversationManager();
    private final Map<String, Conversation2> conversations = new ConcurrentHashMap<>();

    public static ConversationManager getInstance() {
        return instance;
    }

    private static String key(ConversationType type, String target, String appKey) {
        return type + "/" + target + "/" + (appKey == null ? "" : appKey);
    }

    public Conversation2 getConversation(ConversationType type, String targetId, String appKey) {
        return conversations.get(key(type, targetId, appKey));
    }

    public Conversation2 getConversation(long groupId) {
        return getGroupConversation(groupId);
    }

    public Conversation2 getGroupConversation(long groupId) {
        return getConversation(ConversationType.group, String.valueOf(groupId), "");
    }

    public Conversation2 getSingleConversation(String userName, String appKey) {
        return getConversation(ConversationType.single, userName, appKey);
    }

    public Conversation2 createConversation(ConversationType type, String target, String appKey, Object targetInfo,
                                            int unreadCount) {
        String key = key(type, target, appKey);
        Conversation2 conversation = conversations.get(key);
        if (conversation == null) {
            if (targetInfo == null && type == ConversationType.group) {
                targetInfo = groupInfo(Long.parseLong(target));
            }
            conversation = new Conversation2(type, target, appKey, targetInfo);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** The stored group, or one that only knows its id. */
    private static InternalGroupInfo groupInfo(long groupId) {
        InternalGroupInfo group = ContactManager.getInstance().getGroupInfo(groupId);
        if (group == null) {
            group = new InternalGroupInfo();
            group.setGroupId(groupId);
        }
        return group;
    }

    public Conversation2 createGroupConversation(long groupId) {
        return createConversation(ConversationType.group, String.valueOf(groupId), "", null, 0);
    }

    public boolean removeConversation(ConversationType type, String target, String appKey) {
        return conversations.remove(key(type, target, appKey)) != null;
    }

    public void updateLatestMessage(ConversationType type, String targetId, String appKey, MessageInfo message) {
        Conversation2 conversation = getConversation(type, targetId, appKey);
        if (conversation != null) {
            conversation.setLatestMessage(message);
        }
    }

    public void updateConversationTitle(ConversationType type, String userName, String appKey, String title) {
        Conversation2 conversation = getSingleConversation(userName, appKey);
        if (conversation != null) {
            conversation.setTitle(title);
        }
    }

    public void updateConversationAvatar(ConversationType type, String userName, String appKey, String avatar) {
        Conversation2 conversation = getSingleConversation(userName, appKey);
        if (conversation != null) {
            conversation.setAvatar(avatar);
        }
    }

    /** A user's record changed: the single conversation with that user shows the user's new name. */
    public void updateUserValues(String userName, String appKey, ContentValues values) {
        Conversation2 conversation = getSingleConversation(userName, appKey);
        InternalUserInfo user = ContactInfoManager.getInstance().loadUserByName(userName, appKey);
        if (conversation != null && user != null) {
            conversation.setTitle(user.getDisplayName(true));
        }
    }

    public void clear() {
        conversations.clear();
    }
}
