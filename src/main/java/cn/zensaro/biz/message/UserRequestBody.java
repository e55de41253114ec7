/*
 * Holds one protobuf lite message of five optional fields, each paired with a bit in bitField0_
 * that records whether it was set, so an unset field and one set to its default differ on the
 * wire. Values enter through the Builder's setters, its merge from another message or its parse of
 * a stream. buildPartial copies them and the bit mask into a new message, which from then on is
 * only read. getSerializedSize sums the bytes of the set fields once and caches the total, and
 * writeTo emits the same fields in field-number order.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 68, a user request: to whom, its text and whether it is synced; the reply carries
 * the id and time that the server gave it.
 */
public final class UserRequestBody extends GeneratedMessageLite {
  /**
   * Shared empty message: it has no bits set, so it serializes to zero bytes, and mergeFrom treats
   * it as nothing to merge.
   */
  private static final UserRequestBody defaultInstance = new UserRequestBody();
  /**
   * Bits 0x1 to 0x10 mark targetId, text, sync, requestId and time as present, in field-number
   * order; the getter of an unset field returns its default (0, empty or false).
   */
  private int bitField0_;
  private long targetId_;
  private ByteString text_ = ByteString.EMPTY;
  private boolean sync_;
  private long requestId_;
  private long time_;
  /**
   * -1 means not yet computed; the message has no setters, so once computed the size stays valid.
   */
  private int memoizedSerializedSize = -1;

  private UserRequestBody() {
  }

  public static UserRequestBody getDefaultInstance() {
    return defaultInstance;
  }

  public UserRequestBody getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasTargetId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getTargetId() {
    return targetId_;
  }

  public boolean hasText() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public ByteString getText() {
    return text_;
  }

  public boolean hasSync() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public boolean getSync() {
    return sync_;
  }

  public boolean hasRequestId() {
    return (bitField0_ & 0x8) == 0x8;
  }

  public long getRequestId() {
    return requestId_;
  }

  public boolean hasTime() {
    return (bitField0_ & 0x10) == 0x10;
  }

  public long getTime() {
    return time_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache before any bytes are written.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, targetId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeBytes(2, text_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeBool(3, sync_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      output.writeInt64(4, requestId_);
    }
    if ((bitField0_ & 0x10) == 0x10) {
      output.writeInt64(5, time_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Example: targetId 5 costs 2 bytes, one for the tag and one for the varint; a negative int64
    // costs 11, since its varint takes ten bytes.
    if ((bitField0_ & 0x1) == 0x1) {
      size += CodedOutputStream.computeInt64Size(1, targetId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeBytesSize(2, text_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeBoolSize(3, sync_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      size += CodedOutputStream.computeInt64Size(4, requestId_);
    }
    if ((bitField0_ & 0x10) == 0x10) {
      size += CodedOutputStream.computeInt64Size(5, time_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(UserRequestBody prototype) {
    // mergeFrom copies only the set fields of the prototype into the fresh builder.
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<UserRequestBody, UserRequestBody.Builder> {
    private int bitField0_;
    private long targetId_;
    private ByteString text_ = ByteString.EMPTY;
    private boolean sync_;
    private long requestId_;
    private long time_;

    private Builder() {
    }

    public Builder clone() {
      // Builds a message from the current values and merges it into a new builder, so the clone
      // holds no reference to this builder.
      return newBuilder().mergeFrom(buildPartial());
    }

    public UserRequestBody getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public UserRequestBody build() {
      UserRequestBody result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UserRequestBody buildPartial() {
      UserRequestBody result = new UserRequestBody();
      result.targetId_ = targetId_;
      // ByteString is immutable, so the message and the builder may share one instance.
      result.text_ = text_;
      result.sync_ = sync_;
      result.requestId_ = requestId_;
      result.time_ = time_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(UserRequestBody other) {
      // The default instance has no bits set, so merging it would change nothing.
      if (other == UserRequestBody.getDefaultInstance()) {
        return this;
      }
      // Only fields set in other overwrite; the builder keeps its own values for the rest.
      if (other.hasTargetId()) {
        targetId_ = other.targetId_;
        bitField0_ |= 0x1;
      }
      if (other.hasText()) {
        text_ = other.text_;
        bitField0_ |= 0x2;
      }
      if (other.hasSync()) {
        sync_ = other.sync_;
        bitField0_ |= 0x4;
      }
      if (other.hasRequestId()) {
        requestId_ = other.requestId_;
        bitField0_ |= 0x8;
      }
      if (other.hasTime()) {
        time_ = other.time_;
        bitField0_ |= 0x10;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        // A tag is the field number shifted left three bits, ORed with the wire type: 8 is field 1
        // as varint, 18 is field 2 length-delimited, and 24, 32 and 40 are fields 3 to 5 as
        // varint; 0 marks the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            // A field seen twice keeps the last value read.
            bitField0_ |= 0x1;
            targetId_ = input.readInt64();
            break;
          case 18:
            bitField0_ |= 0x2;
            text_ = input.readBytes();
            break;
          case 24:
            bitField0_ |= 0x4;
            sync_ = input.readBool();
            break;
          case 32:
            bitField0_ |= 0x8;
            requestId_ = input.readInt64();
            break;
          case 40:
            bitField0_ |= 0x10;
            time_ = input.readInt64();
            break;
          default:
            // Fields with other numbers are skipped; a false result, as on an end-group tag, ends
            // the parse.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setTargetId(long value) {
      targetId_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setText(ByteString value) {
      text_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setSync(boolean value) {
      sync_ = value;
      bitField0_ |= 0x4;
      return this;
    }

    public Builder setRequestId(long value) {
      requestId_ = value;
      bitField0_ |= 0x8;
      return this;
    }

    public Builder setTime(long value) {
      time_ = value;
      bitField0_ |= 0x10;
      return this;
    }
  }
}
