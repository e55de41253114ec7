/*
 * Holds an optional 64-bit target id as field 1 and an optional raw byte payload as field 2, and
 * reads and writes them in protobuf wire format. A Builder collects values in three ways: setters,
 * merging another message, or parsing a CodedInputStream. Each value records its presence in
 * bitField0_. buildPartial then copies the values and bits into a fresh message that nothing
 * assigns to afterwards. On that message, getSerializedSize computes the encoded length once and
 * caches it, and writeTo emits only the fields whose bits are set.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 65, a custom request to a user, its content as it is.
 */
public final class CustomRequestBody extends GeneratedMessageLite {
  private static final CustomRequestBody defaultInstance = new CustomRequestBody();
  /**
   * Bit 0x1 marks targetId_ as present and bit 0x2 marks content_. A value explicitly set to 0 or
   * to an empty byte string is still written, while an unset one is omitted.
   */
  private int bitField0_;
  private long targetId_;
  private ByteString content_ = ByteString.EMPTY;
  /**
   * -1 means not yet computed. The cache is never cleared, which holds because fields are only
   * assigned in buildPartial before the message is handed out.
   */
  private int memoizedSerializedSize = -1;

  private CustomRequestBody() {
  }

  public static CustomRequestBody getDefaultInstance() {
    return defaultInstance;
  }

  public CustomRequestBody getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasTargetId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getTargetId() {
    return targetId_;
  }

  public boolean hasContent() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public ByteString getContent() {
    return content_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache before writing. The returned value is not used here.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, targetId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeBytes(2, content_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Example: targetId_ 300 costs 1 tag byte plus 2 varint bytes, 3 in all. A 5-byte content_
    // adds 1 tag byte, 1 length byte and 5 data bytes, 7 in all, for a total of 10. A negative id
    // always takes a 10-byte varint.
    if ((bitField0_ & 0x1) == 0x1) {
      size += CodedOutputStream.computeInt64Size(1, targetId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeBytesSize(2, content_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(CustomRequestBody prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<CustomRequestBody, CustomRequestBody.Builder> {
    private int bitField0_;
    private long targetId_;
    private ByteString content_ = ByteString.EMPTY;

    private Builder() {
    }

    public Builder clone() {
      // Round-trips through a partial message so both values and their presence bits carry over to
      // the new builder.
      return newBuilder().mergeFrom(buildPartial());
    }

    public CustomRequestBody getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public CustomRequestBody build() {
      CustomRequestBody result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CustomRequestBody buildPartial() {
      CustomRequestBody result = new CustomRequestBody();
      result.targetId_ = targetId_;
      result.content_ = content_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(CustomRequestBody other) {
      // Identity check only. Merging the shared default, which has no bits set, would change
      // nothing anyway.
      if (other == CustomRequestBody.getDefaultInstance()) {
        return this;
      }
      if (other.hasTargetId()) {
        targetId_ = other.targetId_;
        bitField0_ |= 0x1;
      }
      if (other.hasContent()) {
        content_ = other.content_;
        bitField0_ |= 0x2;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        // Tag 8 is field 1 as a varint, (1 << 3) | 0, and tag 18 is field 2 length-delimited, (2
        // << 3) | 2. A repeated tag overwrites the earlier value, and fields missing from the
        // input keep the builder's current values. Tag 0 ends the input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            bitField0_ |= 0x1;
            targetId_ = input.readInt64();
            break;
          case 18:
            bitField0_ |= 0x2;
            content_ = input.readBytes();
            break;
          default:
            // A false result stops parsing and keeps what was read so far. Otherwise the unknown
            // field is skipped and the loop continues.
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

    public Builder setContent(ByteString value) {
      content_ = value;
      bitField0_ |= 0x2;
      return this;
    }
  }
}
