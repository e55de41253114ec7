/*
 * Holds three optional varint fields: beginSeq as field 1, targetId as field 2 and
 * conversationType as field 3, each with a presence bit in bitField0_. A Builder gathers values
 * from its setters, from another message or from a CodedInputStream, and buildPartial copies every
 * value and the whole bit mask into a new message. writeTo and getSerializedSize emit only the
 * fields whose bit is set, so an explicit 0 is written while an unset field is left out. The
 * message's fields are assigned only in buildPartial before it returns, so the size can be
 * computed once and cached.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 66, a conversation update: its target, the conversation type and a sequence.
 */
public final class ConversationUpdateRequest extends GeneratedMessageLite {
  private static final ConversationUpdateRequest defaultInstance = new ConversationUpdateRequest();
  /**
   * Bit 0x1 marks beginSeq, 0x2 targetId and 0x4 conversationType; no code here clears a bit once
   * set.
   */
  private int bitField0_;
  private int beginSeq_;
  private long targetId_;
  private int conversationType_;
  /**
   * -1 means not yet computed; the default instance has no bits set, so its size caches as 0.
   */
  private int memoizedSerializedSize = -1;

  private ConversationUpdateRequest() {
  }

  public static ConversationUpdateRequest getDefaultInstance() {
    return defaultInstance;
  }

  public ConversationUpdateRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasBeginSeq() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public int getBeginSeq() {
    return beginSeq_;
  }

  public boolean hasTargetId() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public long getTargetId() {
    return targetId_;
  }

  public boolean hasConversationType() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public int getConversationType() {
    return conversationType_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache first; the returned value is not used here.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      // writeInt32 sign-extends a negative value to a ten-byte varint, so beginSeq -1 takes 11
      // bytes with its tag, matching computeInt32Size below.
      output.writeInt32(1, beginSeq_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeInt64(2, targetId_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeInt32(3, conversationType_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Example: beginSeq 5 and targetId 300 give 2 + 3 = 5 bytes, each a one-byte tag plus a one-
    // or two-byte varint.
    size = 0;
    if ((bitField0_ & 0x1) == 0x1) {
      size += CodedOutputStream.computeInt32Size(1, beginSeq_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeInt64Size(2, targetId_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeInt32Size(3, conversationType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(ConversationUpdateRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ConversationUpdateRequest, ConversationUpdateRequest.Builder> {
    private int bitField0_;
    private int beginSeq_;
    private long targetId_;
    private int conversationType_;

    private Builder() {
    }

    /**
     * The copy carries only set fields; unset builder fields hold Java's zero defaults, as a new
     * builder does.
     */
    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public ConversationUpdateRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public ConversationUpdateRequest build() {
      ConversationUpdateRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ConversationUpdateRequest buildPartial() {
      // Copies the full bit mask, so presence passes through unchanged; later setter calls change
      // only the builder, not this result.
      ConversationUpdateRequest result = new ConversationUpdateRequest();
      result.beginSeq_ = beginSeq_;
      result.targetId_ = targetId_;
      result.conversationType_ = conversationType_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(ConversationUpdateRequest other) {
      // Identity shortcut only; any other message with no bits set also changes nothing, because
      // each field is copied only when present.
      if (other == ConversationUpdateRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasBeginSeq()) {
        beginSeq_ = other.beginSeq_;
        bitField0_ |= 0x1;
      }
      if (other.hasTargetId()) {
        targetId_ = other.targetId_;
        bitField0_ |= 0x2;
      }
      if (other.hasConversationType()) {
        conversationType_ = other.conversationType_;
        bitField0_ |= 0x4;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        // Tags are field << 3 | 0, so 8, 16 and 24 are fields 1 to 3. A repeated tag overwrites
        // the earlier value, and a false from parseUnknownField ends the loop, keeping what was
        // read.
        switch (tag) {
          case 0:
            return this;
          case 8:
            bitField0_ |= 0x1;
            beginSeq_ = input.readInt32();
            break;
          case 16:
            bitField0_ |= 0x2;
            targetId_ = input.readInt64();
            break;
          case 24:
            bitField0_ |= 0x4;
            conversationType_ = input.readInt32();
            break;
          default:
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setBeginSeq(int value) {
      beginSeq_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setTargetId(long value) {
      targetId_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setConversationType(int value) {
      conversationType_ = value;
      bitField0_ |= 0x4;
      return this;
    }
  }
}
