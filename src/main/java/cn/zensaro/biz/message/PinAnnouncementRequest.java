package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 88, a conversation setting flag switched on or off; the reply carries its time.
 */
public final class PinAnnouncementRequest extends GeneratedMessageLite {
  private static final PinAnnouncementRequest defaultInstance = new PinAnnouncementRequest();
  private int bitField0_;
  private long conversationId_;
  private int flag_;
  private boolean enabled_;
  private long ctime_;
  private int memoizedSerializedSize = -1;

  private PinAnnouncementRequest() {
  }

  public static PinAnnouncementRequest getDefaultInstance() {
    return defaultInstance;
  }

  public PinAnnouncementRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasConversationId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getConversationId() {
    return conversationId_;
  }

  public boolean hasFlag() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public int getFlag() {
    return flag_;
  }

  public boolean hasEnabled() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public boolean getEnabled() {
    return enabled_;
  }

  public boolean hasCtime() {
    return (bitField0_ & 0x8) == 0x8;
  }

  public long getCtime() {
    return ctime_;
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
      output.writeInt32(2, flag_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeBool(3, enabled_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      output.writeInt64(4, ctime_);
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
      size += CodedOutputStream.computeInt32Size(2, flag_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeBoolSize(3, enabled_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      size += CodedOutputStream.computeInt64Size(4, ctime_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(PinAnnouncementRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<PinAnnouncementRequest, PinAnnouncementRequest.Builder> {
    private int bitField0_;
    private long conversationId_;
    private int flag_;
    private boolean enabled_;
    private long ctime_;

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public PinAnnouncementRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public PinAnnouncementRequest build() {
      PinAnnouncementRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PinAnnouncementRequest buildPartial() {
      PinAnnouncementRequest result = new PinAnnouncementRequest();
      result.conversationId_ = conversationId_;
      result.flag_ = flag_;
      result.enabled_ = enabled_;
      result.ctime_ = ctime_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(PinAnnouncementRequest other) {
      if (other == PinAnnouncementRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasConversationId()) {
        conversationId_ = other.conversationId_;
        bitField0_ |= 0x1;
      }
      if (other.hasFlag()) {
        flag_ = other.flag_;
        bitField0_ |= 0x2;
      }
      if (other.hasEnabled()) {
        enabled_ = other.enabled_;
        bitField0_ |= 0x4;
      }
      if (other.hasCtime()) {
        ctime_ = other.ctime_;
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
          case 8:
            bitField0_ |= 0x1;
            conversationId_ = input.readInt64();
            break;
          case 16:
            bitField0_ |= 0x2;
            flag_ = input.readInt32();
            break;
          case 24:
            bitField0_ |= 0x4;
            enabled_ = input.readBool();
            break;
          case 32:
            bitField0_ |= 0x8;
            ctime_ = input.readInt64();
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

    public Builder setFlag(int value) {
      flag_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setEnabled(boolean value) {
      enabled_ = value;
      bitField0_ |= 0x4;
      return this;
    }

    public Builder setCtime(long value) {
      ctime_ = value;
      bitField0_ |= 0x8;
      return this;
    }
  }
}
