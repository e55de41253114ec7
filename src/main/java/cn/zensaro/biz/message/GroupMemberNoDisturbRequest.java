/*
 * Holds a group id and an int value as a lite protobuf message, with bits 0x1 and 0x2 in
 * bitField0_ marking which of the two were set. The nested Builder gathers them from setters, from
 * another message or from a CodedInputStream. buildPartial copies values and bits into a new
 * message. writeTo and getSerializedSize then emit or count only the fields whose bit is set, and
 * the size is cached after its first computation.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 54, the sender's no-disturb value in a group.
 */
public final class GroupMemberNoDisturbRequest extends GeneratedMessageLite {
  /**
   * Default message with no bits set; its size is 0, and mergeFrom skips it by identity.
   */
  private static final GroupMemberNoDisturbRequest defaultInstance = new GroupMemberNoDisturbRequest();
  private int bitField0_;
  private long groupId_;
  private int value_;
  /**
   * -1 until the first getSerializedSize call. Fields are assigned only in buildPartial, so the
   * cached value stays valid.
   */
  private int memoizedSerializedSize = -1;

  private GroupMemberNoDisturbRequest() {
  }

  public static GroupMemberNoDisturbRequest getDefaultInstance() {
    return defaultInstance;
  }

  public GroupMemberNoDisturbRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasGroupId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getGroupId() {
    return groupId_;
  }

  public boolean hasValue() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public int getValue() {
    return value_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, groupId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      // A value set to 0 still has its bit set and is written. A message built without setValue
      // writes nothing for field 2.
      output.writeInt32(2, value_);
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
      // Example: groupId 5 costs 2 bytes and value 1 costs 2, giving 4. A negative value is
      // sign-extended and costs 11 bytes with its tag.
      size += CodedOutputStream.computeInt32Size(2, value_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(GroupMemberNoDisturbRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GroupMemberNoDisturbRequest, GroupMemberNoDisturbRequest.Builder> {
    private int bitField0_;
    private long groupId_;
    private int value_;

    private Builder() {
    }

    public Builder clone() {
      // Copies through a built snapshot. Unset fields already hold the defaults a new builder
      // starts with.
      return newBuilder().mergeFrom(buildPartial());
    }

    public GroupMemberNoDisturbRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public GroupMemberNoDisturbRequest build() {
      GroupMemberNoDisturbRequest result = buildPartial();
      // The message's isInitialized always returns true, so this branch never throws.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GroupMemberNoDisturbRequest buildPartial() {
      GroupMemberNoDisturbRequest result = new GroupMemberNoDisturbRequest();
      result.groupId_ = groupId_;
      result.value_ = value_;
      // Bits are carried over unchanged, so hasGroupId and hasValue on the result reflect exactly
      // what was set or parsed.
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(GroupMemberNoDisturbRequest other) {
      if (other == GroupMemberNoDisturbRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasGroupId()) {
        groupId_ = other.groupId_;
        bitField0_ |= 0x1;
      }
      if (other.hasValue()) {
        value_ = other.value_;
        bitField0_ |= 0x2;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Tag 8 reads field 1 and tag 16 reads field 2, both as varints. A later duplicate
      // overwrites the earlier value, and tag 0 ends the input.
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
            value_ = input.readInt32();
            break;
          default:
            // Unrecognised tags are skipped. A false result stops parsing, and the fields already
            // read stay in the builder.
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

    /**
     * Any int is accepted, including 0, which is still marked as set and serialized.
     */
    public Builder setValue(int value) {
      value_ = value;
      bitField0_ |= 0x2;
      return this;
    }
  }
}
