/*
 * Protobuf-lite message with two optional fields: an int64 at field 1 and an int32 at field 2.
 * Each field has its own presence bit in bitField0_. Values reach a Builder through setters or
 * through mergeFrom parsing a stream, and buildPartial copies the values and their bits into a new
 * instance. getSerializedSize adds up and caches the encoded size of the present fields only, and
 * writeTo writes those same fields in field-number order.
 */
package cn.zensaro.biz.protocol.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * The message sync key and the sync version that a sync heartbeat reports.
 */
public final class MessageSync extends GeneratedMessageLite {
  /**
   * Shared instance with no bits set. The Builder's mergeFrom spots it by identity and copies
   * nothing from it.
   */
  private static final MessageSync defaultInstance = new MessageSync();
  /**
   * Bit 0x1 marks syncKey_ as set and bit 0x2 marks version_. An unset field reads as 0, so only
   * these bits tell an explicit 0 from an absent field.
   */
  private int bitField0_;
  private long syncKey_;
  private int version_;
  /**
   * Encoded size cache, where -1 means not computed yet. The message has no setters, so a computed
   * value stays valid.
   */
  private int memoizedSerializedSize = -1;

  private MessageSync() {
  }

  public static MessageSync getDefaultInstance() {
    return defaultInstance;
  }

  public MessageSync getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasSyncKey() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getSyncKey() {
    return syncKey_;
  }

  public boolean hasVersion() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public int getVersion() {
    return version_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Called only to fill memoizedSerializedSize; its result is not used here.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, syncKey_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeInt32(2, version_);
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
      // Adds one tag byte plus the varint length of the value. For example, syncKey_ 300 takes 1 +
      // 2 = 3 bytes, while any negative value takes a 10-byte varint, so 11 bytes.
      size += CodedOutputStream.computeInt64Size(1, syncKey_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      // A negative version_ is sign-extended and takes 10 varint bytes. Version 5 takes 2 bytes in
      // all.
      size += CodedOutputStream.computeInt32Size(2, version_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(MessageSync prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<MessageSync, MessageSync.Builder> {
    private int bitField0_;
    private long syncKey_;
    private int version_;

    private Builder() {
    }

    public Builder clone() {
      // Copies the current values into a new message and then into a new builder, so the clone
      // shares no fields with this builder.
      return newBuilder().mergeFrom(buildPartial());
    }

    public MessageSync getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public MessageSync build() {
      MessageSync result = buildPartial();
      // isInitialized always returns true here, so build never throws and behaves like
      // buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MessageSync buildPartial() {
      // Makes a new instance on every call, so later setter calls on the builder leave messages
      // already built unchanged.
      MessageSync result = new MessageSync();
      result.syncKey_ = syncKey_;
      result.version_ = version_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(MessageSync other) {
      if (other == MessageSync.getDefaultInstance()) {
        return this;
      }
      // Only fields present in other overwrite this builder's values. Absent fields keep what the
      // builder already holds.
      if (other.hasSyncKey()) {
        syncKey_ = other.syncKey_;
        bitField0_ |= 0x1;
      }
      if (other.hasVersion()) {
        version_ = other.version_;
        bitField0_ |= 0x2;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        // A tag is (field number << 3) | wire type, so 8 is field 1 and 16 is field 2, both
        // varints. A tag of 0 marks the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            bitField0_ |= 0x1;
            // If field 1 appears more than once in the stream, each read overwrites the last, so
            // the final value wins.
            syncKey_ = input.readInt64();
            break;
          case 16:
            bitField0_ |= 0x2;
            version_ = input.readInt32();
            break;
          default:
            // Unknown tags are skipped. parseUnknownField returns false on an end-group tag, which
            // ends parsing of this message.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    /**
     * Sets the presence bit even for 0, so a value of 0 is still written by writeTo.
     */
    public Builder setSyncKey(long value) {
      syncKey_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setVersion(int value) {
      version_ = value;
      bitField0_ |= 0x2;
      return this;
    }
  }
}
