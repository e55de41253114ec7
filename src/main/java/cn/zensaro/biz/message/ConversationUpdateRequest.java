package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 66, a conversation update: its state, sequence and kind.
 */
public final class ConversationUpdateRequest extends GeneratedMessageLite {
  private static final ConversationUpdateRequest defaultInstance = new ConversationUpdateRequest();
  private int bitField0_;
  private int state_;
  private long sequence_;
  private int kind_;
  private int memoizedSerializedSize = -1;

  private ConversationUpdateRequest() {
  }

  public static ConversationUpdateRequest getDefaultInstance() {
    return defaultInstance;
  }

  public ConversationUpdateRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasState() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public int getState() {
    return state_;
  }

  public boolean hasSequence() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public long getSequence() {
    return sequence_;
  }

  public boolean hasKind() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public int getKind() {
    return kind_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt32(1, state_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeInt64(2, sequence_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeInt32(3, kind_);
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
      size += CodedOutputStream.computeInt32Size(1, state_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeInt64Size(2, sequence_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeInt32Size(3, kind_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(ConversationUpdateRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ConversationUpdateRequest, ConversationUpdateRequest.Builder> {
    private int bitField0_;
    private int state_;
    private long sequence_;
    private int kind_;

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public ConversationUpdateRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public ConversationUpdateRequest build() {
      ConversationUpdateRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ConversationUpdateRequest buildPartial() {
      ConversationUpdateRequest result = new ConversationUpdateRequest();
      result.state_ = state_;
      result.sequence_ = sequence_;
      result.kind_ = kind_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(ConversationUpdateRequest other) {
      if (other == ConversationUpdateRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasState()) {
        state_ = other.state_;
        bitField0_ |= 0x1;
      }
      if (other.hasSequence()) {
        sequence_ = other.sequence_;
        bitField0_ |= 0x2;
      }
      if (other.hasKind()) {
        kind_ = other.kind_;
        bitField0_ |= 0x4;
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
          case 8:
            bitField0_ |= 0x1;
            state_ = input.readInt32();
            break;
          case 16:
            bitField0_ |= 0x2;
            sequence_ = input.readInt64();
            break;
          case 24:
            bitField0_ |= 0x4;
            kind_ = input.readInt32();
            break;
          default:
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setState(int value) {
      state_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setSequence(long value) {
      sequence_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setKind(int value) {
      kind_ = value;
      bitField0_ |= 0x4;
      return this;
    }
  }
}
