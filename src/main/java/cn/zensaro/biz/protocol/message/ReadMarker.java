package cn.zensaro.biz.protocol.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * The conversation and read status that a sync heartbeat reports.
 */
public final class ReadMarker extends GeneratedMessageLite {
  private static final ReadMarker defaultInstance = new ReadMarker();
  private int bitField0_;
  private long conversationId_;
  private int status_;
  private int memoizedSerializedSize = -1;

  private ReadMarker() {
  }

  public static ReadMarker getDefaultInstance() {
    return defaultInstance;
  }

  public ReadMarker getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasConversationId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getConversationId() {
    return conversationId_;
  }

  public boolean hasStatus() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public int getStatus() {
    return status_;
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
      output.writeInt32(2, status_);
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
      size += CodedOutputStream.computeInt32Size(2, status_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(ReadMarker prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ReadMarker, ReadMarker.Builder> {
    private int bitField0_;
    private long conversationId_;
    private int status_;

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public ReadMarker getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public ReadMarker build() {
      ReadMarker result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ReadMarker buildPartial() {
      ReadMarker result = new ReadMarker();
      result.conversationId_ = conversationId_;
      result.status_ = status_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(ReadMarker other) {
      if (other == ReadMarker.getDefaultInstance()) {
        return this;
      }
      if (other.hasConversationId()) {
        conversationId_ = other.conversationId_;
        bitField0_ |= 0x1;
      }
      if (other.hasStatus()) {
        status_ = other.status_;
        bitField0_ |= 0x2;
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
            conversationId_ = input.readInt64();
            break;
          case 16:
            bitField0_ |= 0x2;
            status_ = input.readInt32();
            break;
          default:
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

    public Builder setStatus(int value) {
      status_ = value;
      bitField0_ |= 0x2;
      return this;
    }
  }
}
