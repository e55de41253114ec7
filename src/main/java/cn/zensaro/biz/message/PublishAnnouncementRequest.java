/*
 * Carries four optional fields: groupId (field 1, int64), text (field 2, bytes), announceId (field
 * 3, int32) and ctime (field 4, int64), with bits 0x1 to 0x8 of bitField0_ recording which were
 * set. The Builder fills values through setters, mergeFrom(other) or parsing, and buildPartial
 * copies the values and the bit mask into a new message. writeTo and getSerializedSize emit only
 * fields whose bit is set, in field-number order, and the size is cached after the first
 * computation.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 86, a group announcement text; the reply carries its id and creation time.
 */
public final class PublishAnnouncementRequest extends GeneratedMessageLite {
  private static final PublishAnnouncementRequest defaultInstance = new PublishAnnouncementRequest();
  private int bitField0_;
  private long groupId_;
  /**
   * Starting at ByteString.EMPTY means an unset text reads as an empty ByteString rather than
   * null.
   */
  private ByteString text_ = ByteString.EMPTY;
  private int announceId_;
  private long ctime_;
  /**
   * -1 means not yet computed; the cache stays valid because fields are assigned only in
   * buildPartial, before the message is handed out.
   */
  private int memoizedSerializedSize = -1;

  private PublishAnnouncementRequest() {
  }

  public static PublishAnnouncementRequest getDefaultInstance() {
    return defaultInstance;
  }

  public PublishAnnouncementRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasGroupId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getGroupId() {
    return groupId_;
  }

  /**
   * Presence is tracked apart from content, so a text explicitly set to empty reports true here
   * while an unset one reports false.
   */
  public boolean hasText() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public ByteString getText() {
    return text_;
  }

  public boolean hasAnnounceId() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public int getAnnounceId() {
    return announceId_;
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
      output.writeBytes(2, text_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeInt32(3, announceId_);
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
      size += CodedOutputStream.computeInt64Size(1, groupId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      // A bytes field costs one tag byte, a varint length and the content. Example: a 5-byte text
      // costs 1 + 1 + 5 = 7 bytes and a 200-byte text costs 1 + 2 + 200 = 203, since lengths of
      // 128 or more need two varint bytes.
      size += CodedOutputStream.computeBytesSize(2, text_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeInt32Size(3, announceId_);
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

  public static Builder newBuilder(PublishAnnouncementRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<PublishAnnouncementRequest, PublishAnnouncementRequest.Builder> {
    private int bitField0_;
    private long groupId_;
    private ByteString text_ = ByteString.EMPTY;
    private int announceId_;
    private long ctime_;

    private Builder() {
    }

    public Builder clone() {
      // Only set fields are merged into the new builder. An unset builder field still holds its
      // default, because setters and parsing set the bit along with the value, so the copy
      // matches.
      return newBuilder().mergeFrom(buildPartial());
    }

    public PublishAnnouncementRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public PublishAnnouncementRequest build() {
      PublishAnnouncementRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PublishAnnouncementRequest buildPartial() {
      PublishAnnouncementRequest result = new PublishAnnouncementRequest();
      result.groupId_ = groupId_;
      // ByteString is immutable, so the builder and the message can share the same reference.
      result.text_ = text_;
      result.announceId_ = announceId_;
      result.ctime_ = ctime_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(PublishAnnouncementRequest other) {
      if (other == PublishAnnouncementRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasGroupId()) {
        groupId_ = other.groupId_;
        bitField0_ |= 0x1;
      }
      // Only fields present in other are copied; absent ones keep this builder's values. Example:
      // merging a message with only text set into a builder holding groupId 9 keeps groupId 9.
      if (other.hasText()) {
        text_ = other.text_;
        bitField0_ |= 0x2;
      }
      if (other.hasAnnounceId()) {
        announceId_ = other.announceId_;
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
        // Tags are (field number << 3) | wire type: 8, 24 and 32 are varint fields 1, 3 and 4, and
        // 18 is field 2 with wire type 2, length-delimited. A field repeated in the input
        // overwrites the earlier value.
        switch (tag) {
          case 0:
            return this;
          case 8:
            bitField0_ |= 0x1;
            groupId_ = input.readInt64();
            break;
          case 18:
            bitField0_ |= 0x2;
            text_ = input.readBytes();
            break;
          case 24:
            bitField0_ |= 0x4;
            announceId_ = input.readInt32();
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

    public Builder setGroupId(long value) {
      groupId_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    /**
     * The bit is set even for ByteString.EMPTY, so an explicitly empty text is still written as 2
     * bytes: the tag and a zero length.
     */
    public Builder setText(ByteString value) {
      text_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setAnnounceId(int value) {
      announceId_ = value;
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
