package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 32, the user that is to own the sender's group.
 */
public final class GroupOwnerTransferRequest extends GeneratedMessageLite {
  private static final GroupOwnerTransferRequest defaultInstance = new GroupOwnerTransferRequest();
  private int bitField0_;
  private long userId_;
  private int memoizedSerializedSize = -1;

  private GroupOwnerTransferRequest() {
  }

  public static GroupOwnerTransferRequest getDefaultInstance() {
    return defaultInstance;
  }

  public GroupOwnerTransferRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasUserId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getUserId() {
    return userId_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, userId_);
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
      size += CodedOutputStream.computeInt64Size(1, userId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(GroupOwnerTransferRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GroupOwnerTransferRequest, GroupOwnerTransferRequest.Builder> {
    private int bitField0_;
    private long userId_;

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public GroupOwnerTransferRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public GroupOwnerTransferRequest build() {
      GroupOwnerTransferRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GroupOwnerTransferRequest buildPartial() {
      GroupOwnerTransferRequest result = new GroupOwnerTransferRequest();
      result.userId_ = userId_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(GroupOwnerTransferRequest other) {
      if (other == GroupOwnerTransferRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasUserId()) {
        userId_ = other.userId_;
        bitField0_ |= 0x1;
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
            userId_ = input.readInt64();
            break;
          default:
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setUserId(long value) {
      userId_ = value;
      bitField0_ |= 0x1;
      return this;
    }
  }
}
