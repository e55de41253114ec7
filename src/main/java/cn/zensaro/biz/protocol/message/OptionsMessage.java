/*
 * Protobuf-lite message with three optional bools at fields 1 to 3 and an optional int32 at field
 * 4, each tracked by its own bit in bitField0_. Values are filled on a Builder by setters or by
 * parsing a stream, and buildPartial copies them and their bits into a new instance.
 * getSerializedSize caches the size of the present fields only, and writeTo writes them in field
 * order 1 to 4.
 */
package cn.zensaro.biz.protocol.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Sending options of a message: offline keeping and notification switched off, a read receipt asked
 * for, and the message count.
 */
public final class OptionsMessage extends GeneratedMessageLite {
  /**
   * Instance with no bits set. Builder.mergeFrom compares against it by identity and then copies
   * nothing.
   */
  private static final OptionsMessage defaultInstance = new OptionsMessage();
  /**
   * Bit 0x1 is noOffline_, 0x2 is noNotification_, 0x4 is needReceipt_ and 0x8 is msgCount_. The
   * has* methods read these bits, so an explicit false or 0 can be told apart from an unset field.
   */
  private int bitField0_;
  private boolean noOffline_;
  private boolean noNotification_;
  private boolean needReceipt_;
  private int msgCount_;
  /**
   * Cached encoded size, where -1 means not yet computed. It stays valid because the built message
   * exposes no setters.
   */
  private int memoizedSerializedSize = -1;

  private OptionsMessage() {
  }

  public static OptionsMessage getDefaultInstance() {
    return defaultInstance;
  }

  public OptionsMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasNoOffline() {
    return (bitField0_ & 0x1) == 0x1;
  }

  /**
   * Returns false both when the field is false and when it is unset. Call hasNoOffline to tell the
   * two apart.
   */
  public boolean getNoOffline() {
    return noOffline_;
  }

  public boolean hasNoNotification() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public boolean getNoNotification() {
    return noNotification_;
  }

  public boolean hasNeedReceipt() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public boolean getNeedReceipt() {
    return needReceipt_;
  }

  public boolean hasMsgCount() {
    return (bitField0_ & 0x8) == 0x8;
  }

  public int getMsgCount() {
    return msgCount_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Only fills the size cache; the returned size is not used.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeBool(1, noOffline_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeBool(2, noNotification_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeBool(3, needReceipt_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      output.writeInt32(4, msgCount_);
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
      // Each present bool costs two bytes: one tag byte and one value byte. All four fields set
      // with msgCount_ 3 give 2 + 2 + 2 + 2 = 8 bytes.
      size += CodedOutputStream.computeBoolSize(1, noOffline_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeBoolSize(2, noNotification_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeBoolSize(3, needReceipt_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      // A negative msgCount_ is sign-extended to a 10-byte varint, so the field takes 11 bytes.
      size += CodedOutputStream.computeInt32Size(4, msgCount_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(OptionsMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<OptionsMessage, OptionsMessage.Builder> {
    private int bitField0_;
    private boolean noOffline_;
    private boolean noNotification_;
    private boolean needReceipt_;
    private int msgCount_;

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public OptionsMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public OptionsMessage build() {
      OptionsMessage result = buildPartial();
      // The check never fails, because isInitialized always returns true.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public OptionsMessage buildPartial() {
      // Makes a fresh instance on each call, so messages built earlier are not changed by later
      // setter calls.
      OptionsMessage result = new OptionsMessage();
      result.noOffline_ = noOffline_;
      result.noNotification_ = noNotification_;
      result.needReceipt_ = needReceipt_;
      result.msgCount_ = msgCount_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(OptionsMessage other) {
      if (other == OptionsMessage.getDefaultInstance()) {
        return this;
      }
      // Each field is copied only when other has it set. Unset fields in other leave the builder's
      // values in place.
      if (other.hasNoOffline()) {
        noOffline_ = other.noOffline_;
        bitField0_ |= 0x1;
      }
      if (other.hasNoNotification()) {
        noNotification_ = other.noNotification_;
        bitField0_ |= 0x2;
      }
      if (other.hasNeedReceipt()) {
        needReceipt_ = other.needReceipt_;
        bitField0_ |= 0x4;
      }
      if (other.hasMsgCount()) {
        msgCount_ = other.msgCount_;
        bitField0_ |= 0x8;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        // Tags 8, 16, 24 and 32 are fields 1 to 4 with the varint wire type; for example, 24 is 3
        // << 3. A tag of 0 ends the input.
        switch (tag) {
          case 0:
            return this;
          case 8:
            bitField0_ |= 0x1;
            // readBool yields true for any nonzero varint, not only for 1.
            noOffline_ = input.readBool();
            break;
          case 16:
            bitField0_ |= 0x2;
            noNotification_ = input.readBool();
            break;
          case 24:
            bitField0_ |= 0x4;
            needReceipt_ = input.readBool();
            break;
          case 32:
            bitField0_ |= 0x8;
            msgCount_ = input.readInt32();
            break;
          default:
            // Skips fields this message does not define. A false result means an end-group tag,
            // which stops parsing.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    /**
     * Marks the field present even when value is false, so an explicit false is still written.
     */
    public Builder setNoOffline(boolean value) {
      noOffline_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setNoNotification(boolean value) {
      noNotification_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setNeedReceipt(boolean value) {
      needReceipt_ = value;
      bitField0_ |= 0x4;
      return this;
    }

    /**
     * Marks the field present for any value, including 0 and negatives.
     */
    public Builder setMsgCount(int value) {
      msgCount_ = value;
      bitField0_ |= 0x8;
      return this;
    }
  }
}
