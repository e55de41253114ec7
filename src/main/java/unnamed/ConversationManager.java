/*
 * Keeps the session's conversations in memory under a key built from type, target and app key.
 * Lookups by group id or user name build the same key with a fixed type. The create methods return
 * the stored conversation when one exists. The update methods change a stored conversation and do
 * nothing when none exists. A group conversation takes its target info from ContactManager when
 * the caller gives none.
 */
package unnamed;

import android.content.ContentValues;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.zensaro.biz.model.InternalConversation;
import cn.zensaro.biz.model.InternalGroupInfo;
import cn.zensaro.biz.model.InternalUserInfo;
import cn.zensaro.biz.model.MessageInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The session's conversations, by type, target and app key. */
public final class ConversationManager {
    private static final ConversationManager instance = new ConversationManager();
    private final Map<String, InternalConversation> conversations = new ConcurrentHashMap<>();

    public static ConversationManager getInstance() {
        return instance;
    }

    private static String key(ConversationType type, String target, String appKey) {
        // A null app key and an empty one give the same key; for example type group, target "42"
        // and a null app key give the type's string form followed by "/42/".
        return type + "/" + target + "/" + (appKey == null ? "" : appKey);
    }

    public InternalConversation getConversation(ConversationType type, String targetId, String appKey) {
        return conversations.get(key(type, targetId, appKey));
    }

    public InternalConversation getConversation(long groupId) {
        return getGroupConversation(groupId);
    }

    public InternalConversation getGroupConversation(long groupId) {
        // Group lookups here use an empty app key, the same one createGroupConversation stores
        // under.
        return getConversation(ConversationType.group, String.valueOf(groupId), "");
    }

    public InternalConversation getSingleConversation(String userName, String appKey) {
        return getConversation(ConversationType.single, userName, appKey);
    }

    public InternalConversation createConversation(ConversationType type, String target, String appKey, Object targetInfo,
                                            int unreadCount) {
        String key = key(type, target, appKey);
        InternalConversation conversation = conversations.get(key);
        // An existing conversation is returned as it is, and the targetInfo given this time is not
        // applied to it.
        if (conversation == null) {
            if (targetInfo == null && type == ConversationType.group) {
                // Here target must be a decimal group id, or parseLong throws
                // NumberFormatException.
                targetInfo = groupInfo(Long.parseLong(target));
            }
            conversation = new InternalConversation(type, target, appKey, targetInfo);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** The stored group, or one that only knows its id. */
    private static InternalGroupInfo groupInfo(long groupId) {
        InternalGroupInfo group = ContactManager.getInstance().getGroupInfo(groupId);
        // This placeholder is not stored in ContactManager, unlike the one ContactManager makes
        // when members arrive.
        if (group == null) {
            group = new InternalGroupInfo();
            group.setGroupId(groupId);
        }
        return group;
    }

    public InternalConversation createGroupConversation(long groupId) {
        return createConversation(ConversationType.group, String.valueOf(groupId), "", null, 0);
    }

    public boolean removeConversation(ConversationType type, String target, String appKey) {
        // True only when a conversation was stored under that key.
        return conversations.remove(key(type, target, appKey)) != null;
    }

    public void updateLatestMessage(ConversationType type, String targetId, String appKey, MessageInfo message) {
        InternalConversation conversation = getConversation(type, targetId, appKey);
        if (conversation != null) {
            conversation.setLatestMessage(message);
        }
    }

    public void updateConversationTitle(ConversationType type, String userName, String appKey, String title) {
        // Looks up the single conversation with that user; nothing changes when there is none.
        InternalConversation conversation = getSingleConversation(userName, appKey);
        if (conversation != null) {
            conversation.setTitle(title);
        }
    }

    public void updateConversationAvatar(ConversationType type, String userName, String appKey, String avatar) {
        InternalConversation conversation = getSingleConversation(userName, appKey);
        if (conversation != null) {
            conversation.setAvatar(avatar);
        }
    }

    /** A user's record changed: the single conversation with that user shows the user's new name. */
    public void updateUserValues(String userName, String appKey, ContentValues values) {
        InternalConversation conversation = getSingleConversation(userName, appKey);
        // The title comes from the user record that ContactInfoManager loads, so both the
        // conversation and the user must exist for anything to change.
        InternalUserInfo user = ContactInfoManager.getInstance().loadUserByName(userName, appKey);
        if (conversation != null && user != null) {
            conversation.setTitle(user.getDisplayName(true));
        }
    }

    public void clear() {
        conversations.clear();
    }
}
