/*
 * Extends the API's message with the sender id, the receipt count and the setters the SDK needs,
 * and turns a message into the JSON of a send request. syncFrom and clone move state between
 * copies of one message: syncFrom takes another copy's send state, and clone makes a copy whose
 * content is its own.
 */
package cn.zensaro.biz.model;

import cn.jpush.im.android.api.content.MediaContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

/** The SDK's message: the API's {@link Message} with the setters the SDK uses. */
public class MessageInfo extends Message implements Cloneable {
    private long senderId;
    private int receiptCount;

    public MessageInfo(int id, ConversationType targetType, String targetId, String targetAppKey,
                       MessageContent content, long createTime) {
        this.id = id;
        this.targetType = targetType;
        this.targetId = targetId;
        // A null app key becomes "", as in the conversation's constructor.
        this.targetAppKey = targetAppKey == null ? "" : targetAppKey;
        this.content = content;
        this.createTime = createTime;
    }

    public void setServerMessageId(long serverMessageId) {
        this.serverMessageId = serverMessageId;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public int getReceiptCount() {
        return receiptCount;
    }

    public void setReceiptCount(int receiptCount) {
        this.receiptCount = receiptCount;
    }

    public void setTargetInfo(Object targetInfo) {
        this.targetInfo = targetInfo;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public void updateStatus(MessageStatus status) {
        this.status = status;
    }

    /** Takes over the send state of another copy of the same message. */
    public void syncFrom(MessageInfo other) {
        status = other.status;
        serverMessageId = other.serverMessageId;
        senderId = other.senderId;
        // The content is taken by reference, so both copies then share one content object.
        content = other.content;
    }

    /** A copy with its own copy of the content. */
    @Override
    public Object clone() {
        try {
            // super.clone copies fields shallowly; only the content is replaced by its own clone,
            // and the other fields stay shared or are plain values.
            MessageInfo copy = (MessageInfo) super.clone();
            copy.content = content == null ? null : content.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            // This cannot happen, since this class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    /** The message as the JSON text that a send request carries. */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("target_type", targetType.name());
            // String.valueOf returns a String unchanged, or "null" for null.
            json.put("target_id", String.valueOf(targetId));
            json.put("target_appkey", targetAppKey);
            json.put("msg_type", getContentType().name());
            json.put("create_time", createTime);
            // Only text and media contents get a msg_body; for example, text "hi" adds
            // {"text":"hi"}, while any other content sends no body.
            if (content instanceof TextContent) {
                json.put("msg_body", new JSONObject().put("text", ((TextContent) content).getText()));
            } else if (content instanceof MediaContent) {
                json.put("msg_body", new JSONObject().put("media_id", ((MediaContent) content).getMediaID()));
            }
            return json.toString();
        } catch (JSONException e) {
            // Turns the checked JSONException into an unchecked one, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
