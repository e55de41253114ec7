/*
 * Holds three optional varint fields (1, 2 and 5) and two optional nested messages (3 and 4), each
 * with a presence bit from 0x1 to 0x10. The builder collects values by setters, by mergeFrom of
 * another message or by parsing a stream. buildPartial copies the values and the mask into a new
 * message, passing the nested message objects by reference. When both sides hold a nested field,
 * mergeFrom and parsing merge it rather than replace it, while scalar fields simply take the newer
 * value. Serialization writes only fields whose bit is set, in field-number order.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import cn.zensaro.biz.protocol.message.OptionsMessage;
import java.io.IOException;

/**
 * Body of command 4, a message to a group: the group and the content going out, the message id, sender and
 * receipt count coming back.
 */
public final class GroupMessageSendRequest extends GeneratedMessageLite {
  private static final GroupMessageSendRequest defaultInstance = new GroupMessageSendRequest();
  private int bitField0_;
  private long conversationId_;
  private long senderId_;
  /**
   * Starts as the nested type's default instance rather than null, so getContent returns that
   * instance whenever hasContent is false; mergeFrom compares by identity against it.
   */
  private MessageBody content_ = MessageBody.getDefaultInstance();
  private OptionsMessage options_ = OptionsMessage.getDefaultInstance();
  private int count_;
  /**
   * Size cache, -1 until first computed; a message's fields are set only in buildPartial on a new
   * instance, so the cached value does not go stale.
   */
  private int memoizedSerializedSize = -1;

  private GroupMessageSendRequest() {
  }

  public static GroupMessageSendRequest getDefaultInstance() {
    return defaultInstance;
  }

  public GroupMessageSendRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasConversationId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getConversationId() {
    return conversationId_;
  }

  public boolean hasSenderId() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public long getSenderId() {
    return senderId_;
  }

  public boolean hasContent() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public MessageBody getContent() {
    return content_;
  }

  public boolean hasOptions() {
    return (bitField0_ & 0x8) == 0x8;
  }

  public OptionsMessage getOptions() {
    return options_;
  }

  public boolean hasCount() {
    return (bitField0_ & 0x10) == 0x10;
  }

  public int getCount() {
    return count_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, conversationId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeInt64(2, senderId_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      // writeMessage emits tag 26, the nested message's length and then its bytes, so a present
      // but empty content still costs two bytes.
      output.writeMessage(3, content_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      output.writeMessage(4, options_);
    }
    if ((bitField0_ & 0x10) == 0x10) {
      // Setting count to 0 still writes tag 40 and one zero byte, because only the bit decides.
      output.writeInt32(5, count_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0_ & 0x1) == 0x1) {
      size += CodedOutputStream.computeInt64Size(1, conversationId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeInt64Size(2, senderId_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      // Adds the tag, the length prefix and the nested size; a nested message of 10 bytes adds 1 +
      // 1 + 10 = 12.
      size += CodedOutputStream.computeMessageSize(3, content_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      size += CodedOutputStream.computeMessageSize(4, options_);
    }
    if ((bitField0_ & 0x10) == 0x10) {
      size += CodedOutputStream.computeInt32Size(5, count_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(GroupMessageSendRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GroupMessageSendRequest, GroupMessageSendRequest.Builder> {
    private int bitField0_;
    private long conversationId_;
    private long senderId_;
    private MessageBody content_ = MessageBody.getDefaultInstance();
    private OptionsMessage options_ = OptionsMessage.getDefaultInstance();
    private int count_;

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public GroupMessageSendRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public GroupMessageSendRequest build() {
      GroupMessageSendRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GroupMessageSendRequest buildPartial() {
      GroupMessageSendRequest result = new GroupMessageSendRequest();
      result.conversationId_ = conversationId_;
      result.senderId_ = senderId_;
      // Nested messages are passed by reference here, not copied.
      result.content_ = content_;
      result.options_ = options_;
      result.count_ = count_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(GroupMessageSendRequest other) {
      if (other == GroupMessageSendRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasConversationId()) {
        conversationId_ = other.conversationId_;
        bitField0_ |= 0x1;
      }
      if (other.hasSenderId()) {
        senderId_ = other.senderId_;
        bitField0_ |= 0x2;
      }
      if (other.hasContent()) {
        // Merges field by field only when this builder already holds a non-default content;
        // otherwise other's content is taken as it is. For example, holding content A and merging
        // B yields A updated with B's present fields, while an empty builder simply takes B.
        if ((bitField0_ & 0x4) == 0x4 && content_ != MessageBody.getDefaultInstance()) {
          content_ = MessageBody.newBuilder(content_).mergeFrom(other.content_).buildPartial();
        } else {
          content_ = other.content_;
        }
        bitField0_ |= 0x4;
      }
      if (other.hasOptions()) {
        // Follows the same rule as content: a non-default options already held here is merged with
        // other's, otherwise it is replaced.
        if ((bitField0_ & 0x8) == 0x8 && options_ != OptionsMessage.getDefaultInstance()) {
          options_ = OptionsMessage.newBuilder(options_).mergeFrom(other.options_).buildPartial();
        } else {
          options_ = other.options_;
        }
        bitField0_ |= 0x8;
      }
      if (other.hasCount()) {
        // Count simply overwrites, so a present 0 in other replaces a nonzero count here.
        count_ = other.count_;
        bitField0_ |= 0x10;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tags 8, 16 and 40 are varint fields 1, 2 and 5; tags 26 and 34 are fields 3 and 4
          // length-delimited, each holding a nested message.
          case 8:
            bitField0_ |= 0x1;
            conversationId_ = input.readInt64();
            break;
          case 16:
            bitField0_ |= 0x2;
            senderId_ = input.readInt64();
            break;
          case 26: {
            MessageBody.Builder subBuilder = MessageBody.newBuilder();
            // Seeding the sub-builder with the current content makes a second occurrence of field
            // 3 merge into the first instead of replacing it.
            if ((bitField0_ & 0x4) == 0x4) {
              subBuilder.mergeFrom(content_);
            }
            // readMessage reads the length prefix and parses only that many bytes into the
            // sub-builder.
            input.readMessage(subBuilder, extensionRegistry);
            content_ = subBuilder.buildPartial();
            bitField0_ |= 0x4;
            break;
          }
          case 34: {
            OptionsMessage.Builder subBuilder = OptionsMessage.newBuilder();
            if ((bitField0_ & 0x8) == 0x8) {
              subBuilder.mergeFrom(options_);
            }
            input.readMessage(subBuilder, extensionRegistry);
            options_ = subBuilder.buildPartial();
            bitField0_ |= 0x8;
            break;
          }
          case 40:
            bitField0_ |= 0x10;
            count_ = input.readInt32();
            break;
          default:
            // Unknown tags, and known fields under another wire type, go to parseUnknownField; a
            // false return stops parsing and keeps what was read.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setConversationId(long value) {
      conversationId_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setSenderId(long value) {
      senderId_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    /**
     * Replaces any content already held, unlike mergeFrom and parsing, which merge into it.
     */
    public Builder setContent(MessageBody value) {
      content_ = value;
      bitField0_ |= 0x4;
      return this;
    }

    public Builder setOptions(OptionsMessage value) {
      options_ = value;
      bitField0_ |= 0x8;
      return this;
    }

    public Builder setCount(int value) {
      count_ = value;
      bitField0_ |= 0x10;
      return this;
    }
  }
}
