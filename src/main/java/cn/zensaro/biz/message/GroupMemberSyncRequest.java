/*
 * Holds seven optional scalar fields numbered 1 to 7, six varints and one byte string in field 6,
 * each tracked by its own bit from 0x1 to 0x40 in bitField0_. The builder fills the fields through
 * setters, through mergeFrom of another message, which copies only the fields marked present
 * there, or by parsing a stream. buildPartial copies every value and the whole bit mask into a new
 * message. writeTo and getSerializedSize walk the same bits in field order, so a field set to 0 is
 * still written while an unset one is skipped.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 56, one member event of a group; the reply carries the member's join time.
 */
public final class GroupMemberSyncRequest extends GeneratedMessageLite {
  private static final GroupMemberSyncRequest defaultInstance = new GroupMemberSyncRequest();
  private int bitField0_;
  private long eventId_;
  private long groupId_;
  private long uid_;
  private long time_;
  private int role_;
  /**
   * Starts as empty bytes, not null, so getNickname returns EMPTY whenever hasNickname is false.
   */
  private ByteString nickname_ = ByteString.EMPTY;
  private long member_;
  /**
   * Computed once by getSerializedSize; a message's fields are assigned only in buildPartial on a
   * new instance, so the cached value cannot go stale.
   */
  private int memoizedSerializedSize = -1;

  private GroupMemberSyncRequest() {
  }

  public static GroupMemberSyncRequest getDefaultInstance() {
    return defaultInstance;
  }

  public GroupMemberSyncRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasEventId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getEventId() {
    return eventId_;
  }

  public boolean hasGroupId() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public long getGroupId() {
    return groupId_;
  }

  public boolean hasUid() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public long getUid() {
    return uid_;
  }

  public boolean hasTime() {
    return (bitField0_ & 0x8) == 0x8;
  }

  public long getTime() {
    return time_;
  }

  public boolean hasRole() {
    return (bitField0_ & 0x10) == 0x10;
  }

  public int getRole() {
    return role_;
  }

  public boolean hasNickname() {
    return (bitField0_ & 0x20) == 0x20;
  }

  public ByteString getNickname() {
    return nickname_;
  }

  public boolean hasMember() {
    return (bitField0_ & 0x40) == 0x40;
  }

  public long getMember() {
    return member_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // The returned size is unused; the call fills memoizedSerializedSize before any field is
    // written.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, eventId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeInt64(2, groupId_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeInt64(3, uid_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      output.writeInt64(4, time_);
    }
    // Role is written as int32, so a negative role is sign-extended and takes ten bytes on the
    // wire.
    if ((bitField0_ & 0x10) == 0x10) {
      output.writeInt32(5, role_);
    }
    if ((bitField0_ & 0x20) == 0x20) {
      // Writes tag 50, then the length, then the raw bytes; an empty nickname that is marked
      // present still costs two bytes.
      output.writeBytes(6, nickname_);
    }
    if ((bitField0_ & 0x40) == 0x40) {
      output.writeInt64(7, member_);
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
      size += CodedOutputStream.computeInt64Size(1, eventId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeInt64Size(2, groupId_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeInt64Size(3, uid_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      size += CodedOutputStream.computeInt64Size(4, time_);
    }
    if ((bitField0_ & 0x10) == 0x10) {
      // For example, role 2 adds 2 bytes (tag 40 plus one varint byte), while role -1 adds 1 + 10
      // = 11.
      size += CodedOutputStream.computeInt32Size(5, role_);
    }
    if ((bitField0_ & 0x20) == 0x20) {
      // Counts the tag, the length prefix and the bytes, so a 3-byte nickname adds 1 + 1 + 3 = 5.
      size += CodedOutputStream.computeBytesSize(6, nickname_);
    }
    if ((bitField0_ & 0x40) == 0x40) {
      size += CodedOutputStream.computeInt64Size(7, member_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(GroupMemberSyncRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GroupMemberSyncRequest, GroupMemberSyncRequest.Builder> {
    private int bitField0_;
    private long eventId_;
    private long groupId_;
    private long uid_;
    private long time_;
    private int role_;
    private ByteString nickname_ = ByteString.EMPTY;
    private long member_;

    private Builder() {
    }

    /**
     * Copies through buildPartial, so the clone starts with the same values and presence bits and
     * is independent of this builder afterwards.
     */
    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public GroupMemberSyncRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public GroupMemberSyncRequest build() {
      GroupMemberSyncRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GroupMemberSyncRequest buildPartial() {
      // Every value is copied whether or not its bit is set; the copied mask alone decides what
      // the message reports and serializes.
      GroupMemberSyncRequest result = new GroupMemberSyncRequest();
      result.eventId_ = eventId_;
      result.groupId_ = groupId_;
      result.uid_ = uid_;
      result.time_ = time_;
      result.role_ = role_;
      result.nickname_ = nickname_;
      result.member_ = member_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(GroupMemberSyncRequest other) {
      // Identity check only; a different empty message passes through, but with no bits set it
      // changes nothing.
      if (other == GroupMemberSyncRequest.getDefaultInstance()) {
        return this;
      }
      // Only present fields overwrite; a field absent from other leaves this builder's value and
      // bit as they were.
      if (other.hasEventId()) {
        eventId_ = other.eventId_;
        bitField0_ |= 0x1;
      }
      if (other.hasGroupId()) {
        groupId_ = other.groupId_;
        bitField0_ |= 0x2;
      }
      if (other.hasUid()) {
        uid_ = other.uid_;
        bitField0_ |= 0x4;
      }
      if (other.hasTime()) {
        time_ = other.time_;
        bitField0_ |= 0x8;
      }
      if (other.hasRole()) {
        role_ = other.role_;
        bitField0_ |= 0x10;
      }
      if (other.hasNickname()) {
        nickname_ = other.nickname_;
        bitField0_ |= 0x20;
      }
      if (other.hasMember()) {
        member_ = other.member_;
        bitField0_ |= 0x40;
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
          // Tags are (field << 3) | wire type: 8, 16, 24, 32, 40 and 56 are fields 1 to 5 and 7 as
          // varints, and 50 is field 6 length-delimited. A repeated tag overwrites the earlier
          // value, so the last one wins.
          case 8:
            bitField0_ |= 0x1;
            eventId_ = input.readInt64();
            break;
          case 16:
            bitField0_ |= 0x2;
            groupId_ = input.readInt64();
            break;
          case 24:
            bitField0_ |= 0x4;
            uid_ = input.readInt64();
            break;
          case 32:
            bitField0_ |= 0x8;
            time_ = input.readInt64();
            break;
          case 40:
            bitField0_ |= 0x10;
            // readInt32 keeps the low 32 bits of the varint, so a role sent as a ten-byte negative
            // value comes back as the same int.
            role_ = input.readInt32();
            break;
          case 50:
            bitField0_ |= 0x20;
            nickname_ = input.readBytes();
            break;
          case 56:
            bitField0_ |= 0x40;
            member_ = input.readInt64();
            break;
          default:
            // Any other tag, including a known field under another wire type, goes to
            // parseUnknownField; a false return ends parsing and keeps what was read so far.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setEventId(long value) {
      eventId_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setGroupId(long value) {
      groupId_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setUid(long value) {
      uid_ = value;
      bitField0_ |= 0x4;
      return this;
    }

    public Builder setTime(long value) {
      time_ = value;
      bitField0_ |= 0x8;
      return this;
    }

    public Builder setRole(int value) {
      role_ = value;
      bitField0_ |= 0x10;
      return this;
    }

    /**
     * Takes the ByteString as given and marks it present, so an empty value is still serialized as
     * field 6.
     */
    public Builder setNickname(ByteString value) {
      nickname_ = value;
      bitField0_ |= 0x20;
      return this;
    }

    public Builder setMember(long value) {
      member_ = value;
      bitField0_ |= 0x40;
      return this;
    }
  }
}
