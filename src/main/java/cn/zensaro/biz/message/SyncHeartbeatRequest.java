/*
 * Holds three optional nested messages as fields 1 to 3 and tracks which are present in a bit
 * mask. The builder collects values, and buildPartial copies them with the mask into a new
 * message. writeTo and getSerializedSize emit only the present fields, in field-number order, and
 * the size is computed once and cached. When parsing or merging, a sub-message that is already set
 * is merged with the incoming one instead of being replaced.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import cn.zensaro.biz.protocol.message.MessageSync;
import java.io.IOException;

/**
 * Body of command 39, the sync heartbeat: the message, event and receipt sync keys and the sync version.
 */
public final class SyncHeartbeatRequest extends GeneratedMessageLite {
  private static final SyncHeartbeatRequest defaultInstance = new SyncHeartbeatRequest();
  /**
   * Presence mask: 0x1 for messageSync, 0x2 for eventSync, 0x4 for receiptSync. An absent field's
   * getter still returns that type's default instance, never null.
   */
  private int bitField0_;
  private MessageSync messageSync_ = MessageSync.getDefaultInstance();
  private EventSync eventSync_ = EventSync.getDefaultInstance();
  private ReceiptSync receiptSync_ = ReceiptSync.getDefaultInstance();
  /**
   * -1 means not yet computed. The fields are assigned only in buildPartial before the message is
   * returned, so the cached value matches them.
   */
  private int memoizedSerializedSize = -1;

  private SyncHeartbeatRequest() {
  }

  public static SyncHeartbeatRequest getDefaultInstance() {
    return defaultInstance;
  }

  public SyncHeartbeatRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasMessageSync() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public MessageSync getMessageSync() {
    return messageSync_;
  }

  public boolean hasEventSync() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public EventSync getEventSync() {
    return eventSync_;
  }

  public boolean hasReceiptSync() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public ReceiptSync getReceiptSync() {
    return receiptSync_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // The result is discarded; the call only fills memoizedSerializedSize before the fields are
    // written.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      // Each present field is written as a tag, a length and the nested bytes; absent fields add
      // nothing.
      output.writeMessage(1, messageSync_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeMessage(2, eventSync_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeMessage(3, receiptSync_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // With no bit set the size is 0, and that is cached too, because 0 differs from the -1
    // sentinel.
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0_ & 0x1) == 0x1) {
      size += CodedOutputStream.computeMessageSize(1, messageSync_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeMessageSize(2, eventSync_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeMessageSize(3, receiptSync_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(SyncHeartbeatRequest prototype) {
    // Because of this merge, toBuilder gives a builder that starts with the message's present
    // fields and their bits.
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<SyncHeartbeatRequest, SyncHeartbeatRequest.Builder> {
    private int bitField0_;
    private MessageSync messageSync_ = MessageSync.getDefaultInstance();
    private EventSync eventSync_ = EventSync.getDefaultInstance();
    private ReceiptSync receiptSync_ = ReceiptSync.getDefaultInstance();

    private Builder() {
    }

    public Builder clone() {
      // The copy goes through a partial message, so it carries the same bits and the same
      // sub-message references.
      return newBuilder().mergeFrom(buildPartial());
    }

    public SyncHeartbeatRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public SyncHeartbeatRequest build() {
      SyncHeartbeatRequest result = buildPartial();
      // isInitialized always returns true for this type, so this branch never throws.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SyncHeartbeatRequest buildPartial() {
      SyncHeartbeatRequest result = new SyncHeartbeatRequest();
      // The sub-message references are shared between the builder and the message, not copied.
      result.messageSync_ = messageSync_;
      result.eventSync_ = eventSync_;
      result.receiptSync_ = receiptSync_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(SyncHeartbeatRequest other) {
      // The default instance has no bits set, so returning early gives the same result as the
      // general path.
      if (other == SyncHeartbeatRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasMessageSync()) {
        // If this builder already holds a non-default value, the two are merged field by field
        // through the sub-message's builder; otherwise the other reference is taken as it is.
        if ((bitField0_ & 0x1) == 0x1 && messageSync_ != MessageSync.getDefaultInstance()) {
          messageSync_ = MessageSync.newBuilder(messageSync_).mergeFrom(other.messageSync_).buildPartial();
        } else {
          messageSync_ = other.messageSync_;
        }
        bitField0_ |= 0x1;
      }
      if (other.hasEventSync()) {
        if ((bitField0_ & 0x2) == 0x2 && eventSync_ != EventSync.getDefaultInstance()) {
          eventSync_ = EventSync.newBuilder(eventSync_).mergeFrom(other.eventSync_).buildPartial();
        } else {
          eventSync_ = other.eventSync_;
        }
        bitField0_ |= 0x2;
      }
      if (other.hasReceiptSync()) {
        if ((bitField0_ & 0x4) == 0x4 && receiptSync_ != ReceiptSync.getDefaultInstance()) {
          receiptSync_ = ReceiptSync.newBuilder(receiptSync_).mergeFrom(other.receiptSync_).buildPartial();
        } else {
          receiptSync_ = other.receiptSync_;
        }
        bitField0_ |= 0x4;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        // Tags are (field << 3) | 2 for length-delimited fields: 10 is field 1, 18 is field 2 and
        // 26 is field 3.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            MessageSync.Builder subBuilder = MessageSync.newBuilder();
            // When a sub-message appears twice in the input, the second is merged into the first
            // rather than replacing it.
            if ((bitField0_ & 0x1) == 0x1) {
              subBuilder.mergeFrom(messageSync_);
            }
            input.readMessage(subBuilder, extensionRegistry);
            messageSync_ = subBuilder.buildPartial();
            bitField0_ |= 0x1;
            break;
          }
          case 18: {
            EventSync.Builder subBuilder = EventSync.newBuilder();
            if ((bitField0_ & 0x2) == 0x2) {
              subBuilder.mergeFrom(eventSync_);
            }
            input.readMessage(subBuilder, extensionRegistry);
            eventSync_ = subBuilder.buildPartial();
            bitField0_ |= 0x2;
            break;
          }
          case 26: {
            ReceiptSync.Builder subBuilder = ReceiptSync.newBuilder();
            if ((bitField0_ & 0x4) == 0x4) {
              subBuilder.mergeFrom(receiptSync_);
            }
            input.readMessage(subBuilder, extensionRegistry);
            receiptSync_ = subBuilder.buildPartial();
            bitField0_ |= 0x4;
            break;
          }
          default:
            // Unknown fields are skipped. A false result, as for an end-group tag, ends parsing
            // and keeps the fields read so far.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setMessageSync(MessageSync.Builder builderForValue) {
      // Replaces any earlier value rather than merging with it. The bit is set even when the built
      // value is empty, so field 1 is then written as a tag with length 0.
      messageSync_ = builderForValue.build();
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setEventSync(EventSync.Builder builderForValue) {
      eventSync_ = builderForValue.build();
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setReceiptSync(ReceiptSync.Builder builderForValue) {
      receiptSync_ = builderForValue.build();
      bitField0_ |= 0x4;
      return this;
    }
  }
}
