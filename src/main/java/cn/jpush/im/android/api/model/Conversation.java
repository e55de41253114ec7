/*
 * A conversation with a single user, a group or a chat room, holding its target, the target's app
 * key, the target's info and its unread count. Subclasses build the messages sent in it.
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;

/** A conversation with a user, a group or a chat room. */
public abstract class Conversation {
    protected ConversationType type;
    protected String targetId;
    /**
     * This defaults to an empty string rather than null.
     */
    protected String targetAppKey = "";
    protected Object targetInfo;
    protected int unReadMsgCnt;

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    public Object getTargetInfo() {
        return targetInfo;
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    /**
     * Builds a message for this conversation's target from the given content.
     */
    public abstract Message createSendMessage(MessageContent content);
}
