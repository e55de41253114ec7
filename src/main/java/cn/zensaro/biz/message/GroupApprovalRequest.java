package cn.zensaro.biz.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Body of command 84, the approval of group join events: the event ids, the approval type, whether to
 * notify, and a reason.
 */
public final class GroupApprovalRequest extends GeneratedMessageLite {
  private static final GroupApprovalRequest defaultInstance = new GroupApprovalRequest();
  private int bitField0_;
  private int number_;
  private ByteString data_ = ByteString.EMPTY;
  private boolean flag_;
  private List<Long> ids_ = Collections.<Long>emptyList();
  private int memoizedSerializedSize = -1;

  private GroupApprovalRequest() {
  }

  public static GroupApprovalRequest getDefaultInstance() {
    return defaultInstance;
  }

  public GroupApprovalRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasNumber() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public int getNumber() {
    return number_;
  }

  public boolean hasData() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public ByteString getData() {
    return data_;
  }

  public boolean hasFlag() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public boolean getFlag() {
    return flag_;
  }

  public List<Long> getIdsList() {
    return ids_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt32(1, number_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeBytes(2, data_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeBool(3, flag_);
    }
    for (Long value : ids_) {
      output.writeInt64(4, value);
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
      size += CodedOutputStream.computeInt32Size(1, number_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeBytesSize(2, data_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeBoolSize(3, flag_);
    }
    for (Long value : ids_) {
      size += CodedOutputStream.computeInt64Size(4, value);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(GroupApprovalRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GroupApprovalRequest, GroupApprovalRequest.Builder> {
    private int bitField0_;
    private int number_;
    private ByteString data_ = ByteString.EMPTY;
    private boolean flag_;
    private List<Long> ids_ = new ArrayList<Long>();

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public GroupApprovalRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public GroupApprovalRequest build() {
      GroupApprovalRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GroupApprovalRequest buildPartial() {
      GroupApprovalRequest result = new GroupApprovalRequest();
      result.number_ = number_;
      result.data_ = data_;
      result.flag_ = flag_;
      result.ids_ = Collections.unmodifiableList(new ArrayList<Long>(ids_));
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(GroupApprovalRequest other) {
      if (other == GroupApprovalRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasNumber()) {
        number_ = other.number_;
        bitField0_ |= 0x1;
      }
      if (other.hasData()) {
        data_ = other.data_;
        bitField0_ |= 0x2;
      }
      if (other.hasFlag()) {
        flag_ = other.flag_;
        bitField0_ |= 0x4;
      }
      ids_.addAll(other.ids_);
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
            number_ = input.readInt32();
            break;
          case 18:
            bitField0_ |= 0x2;
            data_ = input.readBytes();
            break;
          case 24:
            bitField0_ |= 0x4;
            flag_ = input.readBool();
            break;
          case 32:
            ids_.add(input.readInt64());
            break;
          case 34: {
            int limit = input.pushLimit(input.readRawVarint32());
            while (input.getBytesUntilLimit() > 0) {
              ids_.add(input.readInt64());
            }
            input.popLimit(limit);
            break;
          }
          default:
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setNumber(int value) {
      number_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setData(ByteString value) {
      data_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setFlag(boolean value) {
      flag_ = value;
      bitField0_ |= 0x4;
      return this;
    }

    public Builder addAllIds(Iterable<? extends Long> values) {
      addAll(values, ids_);
      return this;
    }
  }
}
