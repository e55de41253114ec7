/*
 * Holds a group id, a list of member ids, a member count, a text byte string and an inviter id as
 * one protobuf-lite message, fields 1 to 5 in that order. Four bits of bitField0_ record which
 * scalar fields were set, while the member list has no bit and is written whenever it has
 * elements. The Builder gathers values from setters, from mergeFrom of another message or from a
 * CodedInputStream, and buildPartial copies them into a new message. writeTo calls
 * getSerializedSize first so the size cache is filled, then writes each present field in
 * field-number order.
 */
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
 * Body of command 10, adding members to a group with an optional text; the reply names the inviter.
 */
public final class AddGroupMembersWithReasonRequest extends GeneratedMessageLite {
  /**
   * Shared by getDefaultInstance and getDefaultInstanceForType; all its bits are clear, so it
   * reports no field and serializes to zero bytes.
   */
  private static final AddGroupMembersWithReasonRequest defaultInstance = new AddGroupMembersWithReasonRequest();
  /**
   * Bit 0x1 is groupId_, 0x2 memberCount_, 0x4 text_ and 0x8 inviterId_; a field is written only
   * when its bit is set, so an explicit 0 is still sent.
   */
  private int bitField0_;
  private long groupId_;
  /**
   * The default instance keeps this immutable empty list; buildPartial gives each built message an
   * unmodifiable copy of the builder's list instead.
   */
  private List<Long> memberIds_ = Collections.<Long>emptyList();
  private int memberCount_;
  private ByteString text_ = ByteString.EMPTY;
  private long inviterId_;
  /**
   * -1 means not yet computed; once set it is never cleared, which relies on the fields staying
   * fixed after buildPartial.
   */
  private int memoizedSerializedSize = -1;

  private AddGroupMembersWithReasonRequest() {
  }

  public static AddGroupMembersWithReasonRequest getDefaultInstance() {
    return defaultInstance;
  }

  public AddGroupMembersWithReasonRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasGroupId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getGroupId() {
    return groupId_;
  }

  public List<Long> getMemberIdsList() {
    return memberIds_;
  }

  public boolean hasMemberCount() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public int getMemberCount() {
    return memberCount_;
  }

  public boolean hasText() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public ByteString getText() {
    return text_;
  }

  public boolean hasInviterId() {
    return (bitField0_ & 0x8) == 0x8;
  }

  public long getInviterId() {
    return inviterId_;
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
    // Each member id gets its own tag 16 entry, in list order; an empty list writes nothing.
    for (Long value : memberIds_) {
      output.writeInt64(2, value);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeInt32(3, memberCount_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeBytes(4, text_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      output.writeInt64(5, inviterId_);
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
      // Worked example: a groupId of 5 costs 1 tag byte plus 1 varint byte, 2 in all, while a
      // negative id takes 10 varint bytes as int64.
      size += CodedOutputStream.computeInt64Size(1, groupId_);
    }
    for (Long value : memberIds_) {
      size += CodedOutputStream.computeInt64Size(2, value);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeInt32Size(3, memberCount_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      // Counts the tag, the length prefix and the content, so a 3-byte text adds 1 + 1 + 3 = 5.
      size += CodedOutputStream.computeBytesSize(4, text_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      size += CodedOutputStream.computeInt64Size(5, inviterId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(AddGroupMembersWithReasonRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<AddGroupMembersWithReasonRequest, AddGroupMembersWithReasonRequest.Builder> {
    private int bitField0_;
    private long groupId_;
    /**
     * Mutable from the start, so parsing and merging can append to it directly.
     */
    private List<Long> memberIds_ = new ArrayList<Long>();
    private int memberCount_;
    private ByteString text_ = ByteString.EMPTY;
    private long inviterId_;

    private Builder() {
    }

    public Builder clone() {
      // Goes through buildPartial so the presence bits and a copy of the member list carry over to
      // the new builder.
      return newBuilder().mergeFrom(buildPartial());
    }

    public AddGroupMembersWithReasonRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public AddGroupMembersWithReasonRequest build() {
      AddGroupMembersWithReasonRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public AddGroupMembersWithReasonRequest buildPartial() {
      AddGroupMembersWithReasonRequest result = new AddGroupMembersWithReasonRequest();
      result.groupId_ = groupId_;
      // Copying before wrapping keeps later appends on this builder out of the built message.
      result.memberIds_ = Collections.unmodifiableList(new ArrayList<Long>(memberIds_));
      result.memberCount_ = memberCount_;
      result.text_ = text_;
      result.inviterId_ = inviterId_;
      // Bits are copied as they are, so the has-methods on the result match what was set on the
      // builder.
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(AddGroupMembersWithReasonRequest other) {
      // Identity check only; an equal but distinct empty message still passes through with no
      // effect, since its bits are clear and its list is empty.
      if (other == AddGroupMembersWithReasonRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasGroupId()) {
        groupId_ = other.groupId_;
        bitField0_ |= 0x1;
      }
      // Member ids are appended, not replaced, so merging the same message twice doubles them.
      memberIds_.addAll(other.memberIds_);
      if (other.hasMemberCount()) {
        memberCount_ = other.memberCount_;
        bitField0_ |= 0x2;
      }
      if (other.hasText()) {
        text_ = other.text_;
        bitField0_ |= 0x4;
      }
      if (other.hasInviterId()) {
        inviterId_ = other.inviterId_;
        bitField0_ |= 0x8;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        // Tags are field << 3 | wire type: 8, 24 and 40 are varints for fields 1, 3 and 5, 34 is
        // the length-delimited text, and 0 ends the input. A repeated scalar tag overwrites the
        // earlier value.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            bitField0_ |= 0x1;
            groupId_ = input.readInt64();
            break;
          case 16:
            memberIds_.add(input.readInt64());
            break;
          case 18: {
            // Tag 18 is the packed form of field 2: a byte length, then varints read until that
            // limit is used up, each appended after any ids already held.
            int limit = input.pushLimit(input.readRawVarint32());
            while (input.getBytesUntilLimit() > 0) {
              memberIds_.add(input.readInt64());
            }
            input.popLimit(limit);
            break;
          }
          case 24:
            bitField0_ |= 0x2;
            memberCount_ = input.readInt32();
            break;
          case 34:
            bitField0_ |= 0x4;
            text_ = input.readBytes();
            break;
          case 40:
            bitField0_ |= 0x8;
            inviterId_ = input.readInt64();
            break;
          default:
            // When this returns false, parsing stops and the fields read so far stay on the
            // builder.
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

    public Builder setMemberIds(Iterable<? extends Long> values) {
      // Replaces the whole list, unlike mergeFrom, which appends.
      memberIds_.clear();
      addAll(values, memberIds_);
      return this;
    }

    public Builder setMemberCount(int value) {
      memberCount_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setText(ByteString value) {
      text_ = value;
      bitField0_ |= 0x4;
      return this;
    }

    public Builder setInviterId(long value) {
      inviterId_ = value;
      bitField0_ |= 0x8;
      return this;
    }
  }
}
