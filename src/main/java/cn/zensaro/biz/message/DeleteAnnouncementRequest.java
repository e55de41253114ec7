/*
 * Holds a protobuf-lite message with two optional varint fields, a 64-bit groupId and a 32-bit
 * announceId, and the Builder that fills it. The Builder takes values from setters, from another
 * message through mergeFrom, or from wire bytes through parseFields, and sets a presence bit for
 * each field it receives. buildPartial copies values and bits into a new message and leaves the
 * builder usable. The message caches its encoded size in memoizedSize, and writeTo emits only
 * fields whose bit is set, field 1 first.
 */
package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Has two optional fields: groupId is field 1 (bit 1, tag 8) and announceId is field 2 (bit 2, tag
 * 16). The bits follow field numbers, not declaration order.
 */
public final class DeleteAnnouncementRequest extends GeneratedMessageLite {
  private static final DeleteAnnouncementRequest defaultInstance = new DeleteAnnouncementRequest();
  private int bitField0;
  private int announceId;
  private long groupId;
  private int memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; 0 is a real cached size, as for a message with no field present.
   */
  private int memoizedSize = -1;

  static {
    // The default instance keeps bitField0 at 0, so neither field is present and it encodes to
    // zero bytes.
    defaultInstance.groupId = 0;
    defaultInstance.announceId = 0;
  }

  private DeleteAnnouncementRequest() {}

  private DeleteAnnouncementRequest(Builder builder) {
    super(builder);
  }

  DeleteAnnouncementRequest(Builder builder, byte b) {
    this(builder);
  }

  public static Builder newBuilder(DeleteAnnouncementRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  public static DeleteAnnouncementRequest getDefaultInstance() {
    return defaultInstance;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((this.bitField0 & 1) == 1) {
      output.writeUInt64(1, this.groupId);
    }
    if ((this.bitField0 & 2) == 2) {
      output.writeUInt32(2, this.announceId);
    }
  }

  @Override
  public final int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0 & 1) == 1) {
      // Tag 8 takes one byte and a varint takes 1 to 10, so groupId 300 gives 1 + 2 = 3; adding
      // announceId 5 (1 + 1) makes 5.
      size = 0 + CodedOutputStream.computeUInt64Size(1, this.groupId);
    }
    if ((this.bitField0 & 2) == 2) {
      size += CodedOutputStream.computeUInt32Size(2, this.announceId);
    }
    this.memoizedSize = size;
    return size;
  }

  public final boolean hasGroupId() {
    return (this.bitField0 & 1) == 1;
  }

  public final long getGroupId() {
    return this.groupId;
  }

  public final boolean hasAnnounceId() {
    return (this.bitField0 & 2) == 2;
  }

  public final int getAnnounceId() {
    return this.announceId;
  }

  /**
   * No field is required, so the first call caches 1 and every call returns true; build therefore
   * never throws for this type.
   */
  public final boolean isInitialized() {
    int isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public DeleteAnnouncementRequest getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<DeleteAnnouncementRequest, DeleteAnnouncementRequest.Builder> {
    private int bitField0;
    private int announceId;
    private long groupId;

    private Builder() {}

    /**
     * Loops until readTag returns 0 at end of input. Tag 8 is field 1 and tag 16 is field 2, both
     * as varints; other tags go to parseUnknownField, and a false return from it also ends the
     * loop. A field seen twice keeps the last value.
     */
    private Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag != 0) {
          if (tag != 8) {
            if (tag != 16) {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                break;
              }
            } else {
              this.bitField0 |= 2;
              this.announceId = input.readUInt32();
            }
          } else {
            this.bitField0 |= 1;
            this.groupId = input.readUInt64();
          }
        } else {
          break;
        }
      }
      return this;
    }

    private Builder copyBuilder() {
      return new Builder().mergeFrom(buildPartial());
    }

    @Override
    public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFields(input, extensionRegistry);
    }

    @Override
    public final Builder clone() {
      return copyBuilder();
    }

    public final Builder setAnnounceId(int value) {
      this.bitField0 |= 2;
      this.announceId = value;
      return this;
    }

    public final Builder setGroupId(long value) {
      this.bitField0 |= 1;
      this.groupId = value;
      return this;
    }

    public final Builder mergeFrom(DeleteAnnouncementRequest other) {
      // The default instance has no bits set, so merging it changes nothing and the identity check
      // skips the work.
      if (other == DeleteAnnouncementRequest.getDefaultInstance()) {
        return this;
      }
      // Only present fields are copied: this builder keeps a field other lacks, and a present one
      // overwrites it, even with 0.
      if (other.hasGroupId()) {
        setGroupId(other.getGroupId());
      }
      if (other.hasAnnounceId()) {
        setAnnounceId(other.getAnnounceId());
      }
      return this;
    }

    public final DeleteAnnouncementRequest build() {
      DeleteAnnouncementRequest result = buildPartial();
      if (result.isInitialized()) {
        return result;
      }
      throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
    }

    public final DeleteAnnouncementRequest buildPartial() {
      DeleteAnnouncementRequest result = new DeleteAnnouncementRequest(this, (byte) 0);
      int from_bitField0_ = this.bitField0;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
        to_bitField0_ = 0 | 1;
      }
      // Values are copied regardless of their bits; an unset field still holds 0, so getGroupId
      // returns 0 while hasGroupId reports false.
      result.groupId = this.groupId;
      if ((from_bitField0_ & 2) == 2) {
        to_bitField0_ |= 2;
      }
      result.announceId = this.announceId;
      result.bitField0 = to_bitField0_;
      return result;
    }

    public DeleteAnnouncementRequest getDefaultInstanceForType() {
      return DeleteAnnouncementRequest.getDefaultInstance();
    }

    public final boolean isInitialized() {
      return true;
    }
  }
}
