package cn.zensaro.biz.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 47, a message to a chat room; the reply carries the message id and sender.
 */
public final class ChatRoomMessageSendRequest extends GeneratedMessageLite {
  private static final ChatRoomMessageSendRequest defaultInstance = new ChatRoomMessageSendRequest();
  private int bitField0_;
  private ByteString text_ = ByteString.EMPTY;
  private long roomId_;
  private long conversationId_;
  private long senderId_;
  private int memoizedSerializedSize = -1;

  private ChatRoomMessageSendRequest() {
  }

  public static ChatRoomMessageSendRequest getDefaultInstance() {
    return defaultInstance;
  }

  public ChatRoomMessageSendRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasText() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public ByteString getText() {
    return text_;
  }

  public boolean hasRoomId() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public long getRoomId() {
    return roomId_;
  }

  public boolean hasConversationId() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public long getConversationId() {
    return conversationId_;
  }

  public boolean hasSenderId() {
    return (bitField0_ & 0x8) == 0x8;
  }

  public long getSenderId() {
    return senderId_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeBytes(1, text_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeInt64(2, roomId_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeInt64(3, conversationId_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      output.writeInt64(4, senderId_);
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
      size += CodedOutputStream.computeBytesSize(1, text_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeInt64Size(2, roomId_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeInt64Size(3, conversationId_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      size += CodedOutputStream.computeInt64Size(4, senderId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(ChatRoomMessageSendRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ChatRoomMessageSendRequest, ChatRoomMessageSendRequest.Builder> {
    private int bitField0_;
    private ByteString text_ = ByteString.EMPTY;
    private long roomId_;
    private long conversationId_;
    private long senderId_;

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public ChatRoomMessageSendRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public ChatRoomMessageSendRequest build() {
      ChatRoomMessageSendRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ChatRoomMessageSendRequest buildPartial() {
      ChatRoomMessageSendRequest result = new ChatRoomMessageSendRequest();
      result.text_ = text_;
      result.roomId_ = roomId_;
      result.conversationId_ = conversationId_;
      result.senderId_ = senderId_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(ChatRoomMessageSendRequest other) {
      if (other == ChatRoomMessageSendRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasText()) {
        text_ = other.text_;
        bitField0_ |= 0x1;
      }
      if (other.hasRoomId()) {
        roomId_ = other.roomId_;
        bitField0_ |= 0x2;
      }
      if (other.hasConversationId()) {
        conversationId_ = other.conversationId_;
        bitField0_ |= 0x4;
      }
      if (other.hasSenderId()) {
        senderId_ = other.senderId_;
        bitField0_ |= 0x8;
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
          case 10:
            bitField0_ |= 0x1;
            text_ = input.readBytes();
            break;
          case 16:
            bitField0_ |= 0x2;
            roomId_ = input.readInt64();
            break;
          case 24:
            bitField0_ |= 0x4;
            conversationId_ = input.readInt64();
            break;
          case 32:
            bitField0_ |= 0x8;
            senderId_ = input.readInt64();
            break;
          default:
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setText(ByteString value) {
      text_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setRoomId(long value) {
      roomId_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setConversationId(long value) {
      conversationId_ = value;
      bitField0_ |= 0x4;
      return this;
    }

    public Builder setSenderId(long value) {
      senderId_ = value;
      bitField0_ |= 0x8;
      return this;
    }
  }
}
