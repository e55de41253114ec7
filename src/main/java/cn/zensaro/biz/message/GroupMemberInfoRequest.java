/*
 * Holds a group id, an int type and a byte-string value as a lite protobuf message, built through
 * the nested Builder. Each field has its own bit in bitField0_ (0x1, 0x2, 0x4). Only fields whose
 * bit is set are sized, written or copied on merge, so a field set to 0 or to an empty value is
 * still sent. The Builder collects values from setters, from another message or from a
 * CodedInputStream. buildPartial then copies values and bits into a new message, whose size is
 * computed and cached on first use.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 58, one of the sender's own fields in a group (its type) and the new value.
 */
public final class GroupMemberInfoRequest extends GeneratedMessageLite {
  /**
   * Shared empty message with no bits set and an empty value_, so its serialized size is 0 and
   * mergeFrom can skip it by identity.
   */
  private static final GroupMemberInfoRequest defaultInstance = new GroupMemberInfoRequest();
  private int bitField0_;
  private long groupId_;
  private int type_;
  private ByteString value_ = ByteString.EMPTY;
  /**
   * -1 means not yet computed. A message gets its fields only in buildPartial, before it is
   * returned, so the cached size stays valid.
   */
  private int memoizedSerializedSize = -1;

  private GroupMemberInfoRequest() {
  }

  public static GroupMemberInfoRequest getDefaultInstance() {
    return defaultInstance;
  }

  public GroupMemberInfoRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasGroupId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getGroupId() {
    return groupId_;
  }

  public boolean hasType() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public int getType() {
    return type_;
  }

  public boolean hasValue() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public ByteString getValue() {
    return value_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Called only to fill the size cache; the returned value is not used here.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, groupId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeInt32(2, type_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeBytes(3, value_);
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
      size += CodedOutputStream.computeInt64Size(1, groupId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      // computeInt32Size must match writeInt32. A negative type is sign-extended to a ten-byte
      // varint, so it costs 11 bytes with its tag, against 2 bytes for a type of 3.
      size += CodedOutputStream.computeInt32Size(2, type_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeBytesSize(3, value_);
    }
    // Example: groupId 5 takes 2 bytes and type 3 takes 2 bytes. A 4-byte value takes 6 bytes
    // (tag, length byte and data). The total is 10.
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(GroupMemberInfoRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GroupMemberInfoRequest, GroupMemberInfoRequest.Builder> {
    private int bitField0_;
    private long groupId_;
    private int type_;
    private ByteString value_ = ByteString.EMPTY;

    private Builder() {
    }

    /**
     * Builds a snapshot and merges it into a new builder, so only fields with bits set are carried
     * over. The rest already hold the defaults a new builder starts with.
     */
    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public GroupMemberInfoRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public GroupMemberInfoRequest build() {
      GroupMemberInfoRequest result = buildPartial();
      // isInitialized here always returns true, so this exception is never thrown.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GroupMemberInfoRequest buildPartial() {
      GroupMemberInfoRequest result = new GroupMemberInfoRequest();
      result.groupId_ = groupId_;
      result.type_ = type_;
      result.value_ = value_;
      // The bit mask is copied unchanged, so the has-methods on the result match what the setters
      // and the parsed tags marked in the builder.
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(GroupMemberInfoRequest other) {
      // Identity check only. The default instance has no bits set, so merging it would change
      // nothing.
      if (other == GroupMemberInfoRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasGroupId()) {
        groupId_ = other.groupId_;
        bitField0_ |= 0x1;
      }
      if (other.hasType()) {
        type_ = other.type_;
        bitField0_ |= 0x2;
      }
      if (other.hasValue()) {
        value_ = other.value_;
        bitField0_ |= 0x4;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Tag 8 is field 1 and tag 16 is field 2, both varints; tag 26 is field 3, length-delimited.
      // A repeated tag overwrites the earlier value, and tag 0 ends the input.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            bitField0_ |= 0x1;
            groupId_ = input.readInt64();
            break;
          case 16:
            bitField0_ |= 0x2;
            type_ = input.readInt32();
            break;
          case 26:
            bitField0_ |= 0x4;
            value_ = input.readBytes();
            break;
          default:
            // Unknown tags are skipped. A false result stops parsing, and the fields read so far
            // stay in the builder.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setGroupId(long value) {
      groupId_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setType(int value) {
      type_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setValue(ByteString value) {
      value_ = value;
      bitField0_ |= 0x4;
      return this;
    }
  }
}
