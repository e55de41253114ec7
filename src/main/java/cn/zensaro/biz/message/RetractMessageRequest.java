/*
 * Holds a protobuf-lite message with two optional 64-bit varint fields, messageId and second, and
 * the Builder that fills it. The Builder has a setter only for messageId; second is set only by
 * mergeFrom or by parseFields from wire bytes, and each path sets the field's presence bit.
 * buildPartial copies values and bits into a new message and leaves the builder usable. writeTo
 * emits the set fields in field-number order, after caching the size in memoizedSize.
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
 * Has two optional fields: messageId is field 1 (bit 1, tag 8) and second is field 2 (bit 2, tag 16).
 */
public final class RetractMessageRequest extends GeneratedMessageLite {
  private static final RetractMessageRequest defaultInstance = new RetractMessageRequest();
  private int bitField0;
  private long messageId;
  private long second;
  private int memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; once set, getSerializedSize returns it without re-reading the
   * fields.
   */
  private int memoizedSize = -1;

  static {
    // The default instance has no presence bits, so it encodes to zero bytes even though both
    // values read as 0.
    defaultInstance.messageId = 0;
    defaultInstance.second = 0;
  }

  private RetractMessageRequest() {}

  private RetractMessageRequest(Builder builder) {
    super(builder);
  }

  RetractMessageRequest(Builder builder, byte b) {
    this(builder);
  }

  public static Builder newBuilder(RetractMessageRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  public static RetractMessageRequest getDefaultInstance() {
    return defaultInstance;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((this.bitField0 & 1) == 1) {
      output.writeUInt64(1, this.messageId);
    }
    if ((this.bitField0 & 2) == 2) {
      output.writeUInt64(2, this.second);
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
      // Each field costs one tag byte plus a 1 to 10 byte varint: messageId 1000 and second 60
      // give (1 + 2) + (1 + 1) = 5.
      size = 0 + CodedOutputStream.computeUInt64Size(1, this.messageId);
    }
    if ((this.bitField0 & 2) == 2) {
      size += CodedOutputStream.computeUInt64Size(2, this.second);
    }
    this.memoizedSize = size;
    return size;
  }

  public final boolean hasMessageId() {
    return (this.bitField0 & 1) == 1;
  }

  public final long getMessageId() {
    return this.messageId;
  }

  public final boolean hasSecond() {
    return (this.bitField0 & 2) == 2;
  }

  public final long getSecond() {
    return this.second;
  }

  /**
   * No field is required, so the first call caches 1 and build never throws for this type.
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

  public RetractMessageRequest getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<RetractMessageRequest, RetractMessageRequest.Builder> {
    private int bitField0;
    private long messageId;
    private long second;

    private Builder() {}

    /**
     * Loops until readTag returns 0 at end of input. Tag 8 reads messageId and tag 16 reads
     * second, both as varints; other tags go to parseUnknownField, whose false return also ends
     * the loop. A field seen twice keeps its last value.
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
              this.second = input.readUInt64();
            }
          } else {
            this.bitField0 |= 1;
            this.messageId = input.readUInt64();
          }
        } else {
          break;
        }
      }
      return this;
    }

    /**
     * Round-trips through buildPartial so the copy has equal values and bits but its own fields.
     */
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

    public final Builder setMessageId(long value) {
      this.bitField0 |= 1;
      this.messageId = value;
      return this;
    }

    public final Builder mergeFrom(RetractMessageRequest other) {
      // Merging the default instance would change nothing, as it has no bits set.
      if (other == RetractMessageRequest.getDefaultInstance()) {
        return this;
      }
      // A present messageId overwrites this builder's, even with 0; an absent one leaves it
      // untouched.
      if (other.hasMessageId()) {
        setMessageId(other.getMessageId());
      }
      if (other.hasSecond()) {
        // Sets bit 2 and the field directly, the same effect setMessageId has for field 1. A present
        // second overwrites this builder's value.
        long value = other.getSecond();
        this.bitField0 |= 2;
        this.second = value;
      }
      return this;
    }

    public final RetractMessageRequest build() {
      RetractMessageRequest result = buildPartial();
      if (result.isInitialized()) {
        return result;
      }
      throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
    }

    public final RetractMessageRequest buildPartial() {
      RetractMessageRequest result = new RetractMessageRequest(this, (byte) 0);
      int from_bitField0_ = this.bitField0;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
        to_bitField0_ = 0 | 1;
      }
      // Values are copied regardless of their bits; an unset field holds 0, so getSecond returns 0
      // while hasSecond is false.
      result.messageId = this.messageId;
      if ((from_bitField0_ & 2) == 2) {
        to_bitField0_ |= 2;
      }
      result.second = this.second;
      result.bitField0 = to_bitField0_;
      return result;
    }

    public RetractMessageRequest getDefaultInstanceForType() {
      return RetractMessageRequest.getDefaultInstance();
    }

    public final boolean isInitialized() {
      return true;
    }
  }
}
