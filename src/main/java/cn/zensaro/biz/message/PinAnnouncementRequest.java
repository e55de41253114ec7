/*
 * Carries four optional scalars: groupId (field 1, int64), announceId (field 2, int32), top (field
 * 3, bool) and ctime (field 4, int64), with bits 0x1 to 0x8 of bitField0_ marking which were set.
 * The Builder gathers values through setters, mergeFrom(other) or parsing, and buildPartial copies
 * the values and the bit mask into a new message. writeTo and getSerializedSize emit only fields
 * whose bit is set, in field-number order, and the size is cached after the first computation.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 88, a group announcement pinned or unpinned; the reply carries the time it was pinned.
 */
public final class PinAnnouncementRequest extends GeneratedMessageLite {
  private static final PinAnnouncementRequest defaultInstance = new PinAnnouncementRequest();
  private int bitField0_;
  private long groupId_;
  private int announceId_;
  private boolean top_;
  private long ctime_;
  /**
   * -1 means not yet computed; the cache stays valid because fields are assigned only in
   * buildPartial, before the message is handed out.
   */
  private int memoizedSerializedSize = -1;

  private PinAnnouncementRequest() {
  }

  public static PinAnnouncementRequest getDefaultInstance() {
    return defaultInstance;
  }

  public PinAnnouncementRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasGroupId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  /**
   * An unset field reads as 0; hasGroupId tells it apart from an explicit 0.
   */
  public long getGroupId() {
    return groupId_;
  }

  public boolean hasAnnounceId() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public int getAnnounceId() {
    return announceId_;
  }

  public boolean hasTop() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public boolean getTop() {
    return top_;
  }

  public boolean hasCtime() {
    return (bitField0_ & 0x8) == 0x8;
  }

  public long getCtime() {
    return ctime_;
  }

  /**
   * There are no required fields, so this is always true and build never throws.
   */
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Called only to fill memoizedSerializedSize before writing; its result is not used.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, groupId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeInt32(2, announceId_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeBool(3, top_);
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
    // Each varint field costs one tag byte plus its value. Example: groupId 5, announceId 3, top
    // true and ctime 0, all set, give 2 + 2 + 2 + 2 = 8 bytes. A negative announceId is
    // sign-extended, so -1 costs 1 + 10 = 11 bytes.
    size = 0;
    if ((bitField0_ & 0x1) == 0x1) {
      size += CodedOutputStream.computeInt64Size(1, groupId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeInt32Size(2, announceId_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeBoolSize(3, top_);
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
    private long groupId_;
    private int announceId_;
    private boolean top_;
    private long ctime_;

    private Builder() {
    }

    public Builder clone() {
      // Only set fields are merged into the new builder. An unset builder field still holds its
      // zero default, because every setter and parse step sets the bit along with the value, so
      // the copy matches.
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
      // Each call makes a new message with copied primitives, so later setter calls on this
      // builder leave messages already built unchanged.
      PinAnnouncementRequest result = new PinAnnouncementRequest();
      result.groupId_ = groupId_;
      result.announceId_ = announceId_;
      result.top_ = top_;
      result.ctime_ = ctime_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(PinAnnouncementRequest other) {
      if (other == PinAnnouncementRequest.getDefaultInstance()) {
        return this;
      }
      // Only fields present in other are copied; absent ones keep this builder's values. Example:
      // merging a message with only groupId set into a builder holding announceId 7 keeps
      // announceId 7.
      if (other.hasGroupId()) {
        groupId_ = other.groupId_;
        bitField0_ |= 0x1;
      }
      if (other.hasAnnounceId()) {
        announceId_ = other.announceId_;
        bitField0_ |= 0x2;
      }
      if (other.hasTop()) {
        top_ = other.top_;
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
        // Tags are (field number << 3) | wire type, and 8, 16, 24 and 32 are fields 1 to 4 as
        // varints. A field repeated in the input overwrites the earlier value.
        switch (tag) {
          case 0:
            return this;
          case 8:
            bitField0_ |= 0x1;
            groupId_ = input.readInt64();
            break;
          case 16:
            bitField0_ |= 0x2;
            announceId_ = input.readInt32();
            break;
          case 24:
            bitField0_ |= 0x4;
            top_ = input.readBool();
            break;
          case 32:
            bitField0_ |= 0x8;
            ctime_ = input.readInt64();
            break;
          default:
            // An unknown field is skipped; a false return, as on an end-group tag, ends parsing
            // with the fields read so far.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    /**
     * The bit is set even for 0 or false, so an explicit default is still serialized:
     * setTop(false) makes the message 2 bytes longer.
     */
    public Builder setGroupId(long value) {
      groupId_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setAnnounceId(int value) {
      announceId_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setTop(boolean value) {
      top_ = value;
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
