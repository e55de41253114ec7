/*
 * Implements a lite protocol-buffer message with an int32 approval type, a byte-string reason, a
 * boolean notify flag and a repeated int64 list of event ids, plus its Builder. The Builder
 * collects values from setters, from another message through mergeFrom, or from wire bytes, and
 * records a presence bit for each scalar field it sets. buildPartial then copies everything into a
 * new message that is not changed afterwards. writeTo and getSerializedSize encode only the scalar
 * fields whose bits are set, followed by every event id. The size is computed once and cached.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Body of command 84, the approval of group join events: the event ids, the approval type, whether to
 * notify, and a reason.
 */
public final class GroupApprovalRequest extends GeneratedMessageLite {
  private static final GroupApprovalRequest defaultInstance = new GroupApprovalRequest();
  /**
   * Presence bits: 0x1 approvalType, 0x2 reason, 0x4 needNotify. Event ids have no bit, so an
   * empty list counts as absent.
   */
  private int bitField0_;
  private int approvalType_;
  private ByteString reason_ = ByteString.EMPTY;
  private boolean needNotify_;
  private List<Long> eventIds_ = Collections.<Long>emptyList();
  /**
   * -1 means the size has not been computed yet. A message's fields are only assigned inside
   * buildPartial, so the cached size stays valid once it is set.
   */
  private int memoizedSerializedSize = -1;

  private GroupApprovalRequest() {
  }

  public static GroupApprovalRequest getDefaultInstance() {
    return defaultInstance;
  }

  public GroupApprovalRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasApprovalType() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public int getApprovalType() {
    return approvalType_;
  }

  public boolean hasReason() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public ByteString getReason() {
    return reason_;
  }

  public boolean hasNeedNotify() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public boolean getNeedNotify() {
    return needNotify_;
  }

  public List<Long> getEventIdsList() {
    return eventIds_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Its result is ignored. The call only fills memoizedSerializedSize before any bytes are
    // written.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt32(1, approvalType_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeBytes(2, reason_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeBool(3, needNotify_);
    }
    // Each id is written unpacked, with its own field-4 tag. The packed form is read but never
    // written.
    for (Long value : eventIds_) {
      output.writeInt64(4, value);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // For example, approvalType 1 alone gives 1 tag byte plus 1 value byte, which is 2. Adding
    // event id 5 adds another 2 bytes. A negative id takes 10 value bytes plus its tag.
    size = 0;
    if ((bitField0_ & 0x1) == 0x1) {
      size += CodedOutputStream.computeInt32Size(1, approvalType_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeBytesSize(2, reason_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeBoolSize(3, needNotify_);
    }
    for (Long value : eventIds_) {
      size += CodedOutputStream.computeInt64Size(4, value);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(GroupApprovalRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GroupApprovalRequest, GroupApprovalRequest.Builder> {
    private int bitField0_;
    private int approvalType_;
    private ByteString reason_ = ByteString.EMPTY;
    private boolean needNotify_;
    /**
     * A mutable list that this builder owns. It is never handed to a message directly.
     */
    private List<Long> eventIds_ = new ArrayList<Long>();

    private Builder() {
    }

    public Builder clone() {
      // The list passes through buildPartial's copy, so the clone and the original never share it.
      return newBuilder().mergeFrom(buildPartial());
    }

    public GroupApprovalRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public GroupApprovalRequest build() {
      GroupApprovalRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GroupApprovalRequest buildPartial() {
      GroupApprovalRequest result = new GroupApprovalRequest();
      result.approvalType_ = approvalType_;
      result.reason_ = reason_;
      result.needNotify_ = needNotify_;
      // The copy keeps later builder changes out of this message, and the unmodifiable wrapper
      // makes getEventIdsList read-only for callers.
      result.eventIds_ = Collections.unmodifiableList(new ArrayList<Long>(eventIds_));
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(GroupApprovalRequest other) {
      // The default instance has no bits set and no ids, so skipping it gives the same result as
      // the general path.
      if (other == GroupApprovalRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasApprovalType()) {
        approvalType_ = other.approvalType_;
        bitField0_ |= 0x1;
      }
      if (other.hasReason()) {
        reason_ = other.reason_;
        bitField0_ |= 0x2;
      }
      if (other.hasNeedNotify()) {
        needNotify_ = other.needNotify_;
        bitField0_ |= 0x4;
      }
      // Ids are appended, not replaced. Merging the same message twice therefore duplicates its
      // ids.
      eventIds_.addAll(other.eventIds_);
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        // Each tag is field << 3 | wire type. 8, 24 and 32 are fields 1, 3 and 4 as varints, 18 is
        // field 2 length-delimited, and 34 is field 4 packed. A repeated scalar tag keeps the last
        // value read.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // readTag returns 0 at the end of input.
            return this;
          case 8:
            bitField0_ |= 0x1;
            approvalType_ = input.readInt32();
            break;
          case 18:
            bitField0_ |= 0x2;
            reason_ = input.readBytes();
            break;
          case 24:
            bitField0_ |= 0x4;
            needNotify_ = input.readBool();
            break;
          case 32:
            eventIds_.add(input.readInt64());
            break;
          case 34: {
            // A packed list starts with its byte length. pushLimit stops the inner loop at that
            // length, and popLimit restores the outer limit.
            int limit = input.pushLimit(input.readRawVarint32());
            while (input.getBytesUntilLimit() > 0) {
              eventIds_.add(input.readInt64());
            }
            input.popLimit(limit);
            break;
          }
          default:
            // A false result ends parsing, and the fields already read stay in the builder.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setApprovalType(int value) {
      approvalType_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setReason(ByteString value) {
      reason_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setNeedNotify(boolean value) {
      needNotify_ = value;
      bitField0_ |= 0x4;
      return this;
    }

    public Builder addAllEventIds(Iterable<? extends Long> values) {
      addAll(values, eventIds_);
      return this;
    }
  }
}
