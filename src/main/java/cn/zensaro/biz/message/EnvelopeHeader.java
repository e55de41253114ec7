/*
 * Carries six optional fields and encodes them as protobuf fields 1 to 6: command, version and
 * code as int32, rid as int64, and sid and message as raw bytes. Values enter a Builder through
 * setters, through mergeFrom of another header or by parsing a CodedInputStream. Each of these
 * sets one presence bit in bitField0_. buildPartial copies all values and the whole bit mask into
 * a new header. Its getSerializedSize computes the encoded length once and caches it, and writeTo
 * emits the present fields in field-number order.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Header of an IM frame (Envelope field 1): the command, protocol version, request id and session of a
 * request, and the result code and text of its reply.
 */
public final class EnvelopeHeader extends GeneratedMessageLite {
  private static final EnvelopeHeader defaultInstance = new EnvelopeHeader();
  /**
   * Bits 0x1 to 0x20 mark fields 1 to 6 in order: command, version, rid, sid, code, message.
   * Getters return the stored value even when its bit is clear, so only the has methods tell an
   * absent field from a 0 or empty one.
   */
  private int bitField0_;
  private int command_;
  private int version_;
  private long rid_;
  private ByteString sid_ = ByteString.EMPTY;
  private int code_;
  private ByteString message_ = ByteString.EMPTY;
  /**
   * -1 means not computed. Any other value, including 0 for an empty header, is the cached byte
   * count.
   */
  private int memoizedSerializedSize = -1;

  private EnvelopeHeader() {
  }

  public static EnvelopeHeader getDefaultInstance() {
    return defaultInstance;
  }

  public EnvelopeHeader getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasCommand() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public int getCommand() {
    return command_;
  }

  public boolean hasVersion() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public int getVersion() {
    return version_;
  }

  public boolean hasRid() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public long getRid() {
    return rid_;
  }

  public boolean hasSid() {
    return (bitField0_ & 0x8) == 0x8;
  }

  public ByteString getSid() {
    return sid_;
  }

  public boolean hasCode() {
    return (bitField0_ & 0x10) == 0x10;
  }

  public int getCode() {
    return code_;
  }

  public boolean hasMessage() {
    return (bitField0_ & 0x20) == 0x20;
  }

  public ByteString getMessage() {
    return message_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache. The value is not used, since each present field is written directly to
    // the stream.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt32(1, command_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeInt32(2, version_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeInt64(3, rid_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      output.writeBytes(4, sid_);
    }
    if ((bitField0_ & 0x10) == 0x10) {
      output.writeInt32(5, code_);
    }
    if ((bitField0_ & 0x20) == 0x20) {
      output.writeBytes(6, message_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Example: command_ 65 and code_ -1 give 1 + 1 bytes for field 1 but 1 + 10 for field 5,
    // because a negative int32 is sign-extended to a 10-byte varint. With nothing else set, the
    // size is 13.
    if ((bitField0_ & 0x1) == 0x1) {
      size += CodedOutputStream.computeInt32Size(1, command_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeInt32Size(2, version_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeInt64Size(3, rid_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      size += CodedOutputStream.computeBytesSize(4, sid_);
    }
    if ((bitField0_ & 0x10) == 0x10) {
      size += CodedOutputStream.computeInt32Size(5, code_);
    }
    if ((bitField0_ & 0x20) == 0x20) {
      size += CodedOutputStream.computeBytesSize(6, message_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(EnvelopeHeader prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<EnvelopeHeader, EnvelopeHeader.Builder> {
    private int bitField0_;
    private int command_;
    private int version_;
    private long rid_;
    private ByteString sid_ = ByteString.EMPTY;
    private int code_;
    private ByteString message_ = ByteString.EMPTY;

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public EnvelopeHeader getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public EnvelopeHeader build() {
      // Never throws, because isInitialized is always true when there are no required fields.
      EnvelopeHeader result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public EnvelopeHeader buildPartial() {
      // The mask is copied whole rather than bit by bit, so every bit the builder set stays set in
      // the message. The ByteString fields are assigned by reference.
      EnvelopeHeader result = new EnvelopeHeader();
      result.command_ = command_;
      result.version_ = version_;
      result.rid_ = rid_;
      result.sid_ = sid_;
      result.code_ = code_;
      result.message_ = message_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(EnvelopeHeader other) {
      // Identity check only. An equal but distinct empty header falls through and still changes
      // nothing, since none of its bits are set.
      if (other == EnvelopeHeader.getDefaultInstance()) {
        return this;
      }
      // Each field present in other overwrites this builder's value, including a present 0 or an
      // empty byte string. Absent fields leave this builder unchanged.
      if (other.hasCommand()) {
        command_ = other.command_;
        bitField0_ |= 0x1;
      }
      if (other.hasVersion()) {
        version_ = other.version_;
        bitField0_ |= 0x2;
      }
      if (other.hasRid()) {
        rid_ = other.rid_;
        bitField0_ |= 0x4;
      }
      if (other.hasSid()) {
        sid_ = other.sid_;
        bitField0_ |= 0x8;
      }
      if (other.hasCode()) {
        code_ = other.code_;
        bitField0_ |= 0x10;
      }
      if (other.hasMessage()) {
        message_ = other.message_;
        bitField0_ |= 0x20;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        // Tags encode (field << 3) | wire type. Tags 8, 16, 24 and 40 are varint fields 1, 2, 3
        // and 5, while 34 and 50 are length-delimited fields 4 and 6. A repeated tag overwrites
        // the earlier value, and 0 marks the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            bitField0_ |= 0x1;
            command_ = input.readInt32();
            break;
          case 16:
            bitField0_ |= 0x2;
            version_ = input.readInt32();
            break;
          case 24:
            bitField0_ |= 0x4;
            rid_ = input.readInt64();
            break;
          case 34:
            bitField0_ |= 0x8;
            sid_ = input.readBytes();
            break;
          case 40:
            bitField0_ |= 0x10;
            code_ = input.readInt32();
            break;
          case 50:
            bitField0_ |= 0x20;
            message_ = input.readBytes();
            break;
          default:
            // A false result stops parsing and keeps what was read so far. Other unknown fields
            // are skipped and the loop continues.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    /**
     * Setting any value, including 0, marks the field present so that it is serialized.
     */
    public Builder setCommand(int value) {
      command_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setVersion(int value) {
      version_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setRid(long value) {
      rid_ = value;
      bitField0_ |= 0x4;
      return this;
    }

    public Builder setSid(ByteString value) {
      sid_ = value;
      bitField0_ |= 0x8;
      return this;
    }

    public Builder setCode(int value) {
      code_ = value;
      bitField0_ |= 0x10;
      return this;
    }

    public Builder setMessage(ByteString value) {
      message_ = value;
      bitField0_ |= 0x20;
      return this;
    }
  }
}
