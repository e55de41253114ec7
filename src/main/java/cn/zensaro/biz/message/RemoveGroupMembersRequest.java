/*
 * Carries an optional int64 group id as field 1 and a repeated int64 member id list as field 2.
 * Values reach the Builder through setters, by merging another message or by parsing bytes.
 * buildPartial then hands a new message an unmodifiable copy of the list, so later builder edits
 * do not reach a built message. writeTo emits the group id when present, then one tagged varint
 * per member in list order.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Body of command 131, the members removed from a group.
 */
public final class RemoveGroupMembersRequest extends GeneratedMessageLite {
  private static final RemoveGroupMembersRequest defaultInstance = new RemoveGroupMembersRequest();
  /**
   * Presence bit 0x1 for groupId_; hasGroupId reads it, and getGroupId returns 0 when it is clear.
   */
  private int bitField0_;
  private long groupId_;
  /**
   * Starts as the immutable empty list, which is what the default instance exposes.
   */
  private List<Long> memberIds_ = Collections.<Long>emptyList();
  private int memoizedSerializedSize = -1;

  private RemoveGroupMembersRequest() {
  }

  public static RemoveGroupMembersRequest getDefaultInstance() {
    return defaultInstance;
  }

  public RemoveGroupMembersRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasGroupId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getGroupId() {
    return groupId_;
  }

  public List<Long> getMemberIdsList() {
    return memberIds_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Caches the size first; nothing here uses the returned number.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, groupId_);
    }
    for (Long value : memberIds_) {
      output.writeInt64(2, value);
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
      size += CodedOutputStream.computeInt64Size(1, groupId_);
    }
    for (Long value : memberIds_) {
      // Example: group 7 with members 1 and 2 gives 2 + 2 + 2 = 6 bytes, each a tag byte plus a
      // one-byte varint.
      size += CodedOutputStream.computeInt64Size(2, value);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(RemoveGroupMembersRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<RemoveGroupMembersRequest, RemoveGroupMembersRequest.Builder> {
    private int bitField0_;
    private long groupId_;
    private List<Long> memberIds_ = new ArrayList<Long>();

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public RemoveGroupMembersRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public RemoveGroupMembersRequest build() {
      RemoveGroupMembersRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RemoveGroupMembersRequest buildPartial() {
      RemoveGroupMembersRequest result = new RemoveGroupMembersRequest();
      result.groupId_ = groupId_;
      // Copying before wrapping keeps the message independent of the builder's list, which stays
      // mutable for later adds.
      result.memberIds_ = Collections.unmodifiableList(new ArrayList<Long>(memberIds_));
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(RemoveGroupMembersRequest other) {
      if (other == RemoveGroupMembersRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasGroupId()) {
        groupId_ = other.groupId_;
        bitField0_ |= 0x1;
      }
      // Members are appended, so duplicates are kept; a present group id replaces this builder's.
      memberIds_.addAll(other.memberIds_);
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            bitField0_ |= 0x1;
            groupId_ = input.readInt64();
            break;
          // Unpacked form, one member per tag, as writeTo writes it.
          case 16:
            memberIds_.add(input.readInt64());
            break;
          case 18: {
            // Packed form of field 2 (tag 18): the length prefix bounds the loop, and popLimit
            // brings back the enclosing limit before the next tag.
            int limit = input.pushLimit(input.readRawVarint32());
            while (input.getBytesUntilLimit() > 0) {
              memberIds_.add(input.readInt64());
            }
            input.popLimit(limit);
            break;
          }
          default:
            // Any other tag is skipped; a false return stops parsing and keeps the values already
            // read.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setGroupId(long value) {
      groupId_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setMemberIds(Iterable<? extends Long> values) {
      // Replaces the whole list instead of appending to it.
      memberIds_.clear();
      addAll(values, memberIds_);
      return this;
    }
  }
}
