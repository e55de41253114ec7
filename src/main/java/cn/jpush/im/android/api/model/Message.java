package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

import unnamed.MessageCache;

/** A chat message: its content, its target (a user, group or chat room) and its send state. */
public abstract class Message {
    protected int id;
    protected long serverMessageId;
    protected long createTime;
    protected ConversationType targetType;
    protected String targetId;
    protected String targetAppKey = "";
    protected Object targetInfo;
    protected MessageContent content;
    protected MessageStatus status = MessageStatus.created;

    public int getId() {
        return id;
    }

    public Long getServerMessageId() {
        return serverMessageId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public ConversationType getTargetType() {
        return targetType;
    }

    /** The user name of a single chat's target, else the group or chat room id. */
    public String getTargetID() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    public Object getTargetInfo() {
        return targetInfo;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content == null ? ContentType.unknown : content.getContentType();
    }

    public MessageStatus getStatus() {
        return status;
    }

    /** The callback gets the result when the message's sending ends. */
    public void setOnSendCompleteCallback(BasicCallback callback) {
        MessageCache.addResultCallback(targetId, targetAppKey, id, callback);
    }
}
