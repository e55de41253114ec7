/*
 * Holds a protobuf-lite message with an optional 64-bit groupId and a repeated list of 64-bit
 * userIds, and the Builder that fills it. The Builder accepts userIds one per tag or packed,
 * through addAllUserIds, or merged from another message. It shares list objects with messages
 * instead of copying them, and ensureValuesMutable copies a list only before the builder first
 * changes one it does not own. buildPartial freezes the list and hands that same object to the
 * message. writeTo always emits userIds unpacked, one tag per element.
 */
package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Holds optional field 1 (groupId) and repeated field 2 (userIds). In a message, bit 1 is the
 * presence of groupId. Builder bit 2 only tracks list ownership and is never copied into a message.
 */
public final class GroupMuteRequest extends GeneratedMessageLite {
  private static final GroupMuteRequest defaultInstance = new GroupMuteRequest();
  private int bitField0;
  private long groupId;
  /**
   * In a built message this is the empty list, another message's list, or a list frozen by
   * buildPartial, so it is never changed in place.
   */
  private List<Long> userIds;
  private int memoizedIsInitialized = -1;
  private int memoizedSize = -1;

  static {
    defaultInstance.groupId = 0;
    defaultInstance.userIds = Collections.emptyList();
  }

  private GroupMuteRequest() {}

  private GroupMuteRequest(Builder builder) {
    super(builder);
  }

  GroupMuteRequest(Builder builder, byte b) {
    this(builder);
  }

  public static Builder newBuilder(GroupMuteRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  public static GroupMuteRequest getDefaultInstance() {
    return defaultInstance;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((this.bitField0 & 1) == 1) {
      output.writeUInt64(1, this.groupId);
    }
    // Elements are written in list order, each with its own tag 16, matching the per-element tag
    // byte counted in getSerializedSize.
    for (int i = 0; i < this.userIds.size(); i++) {
      output.writeUInt64(2, this.userIds.get(i).longValue());
    }
  }

  @Override
  public final int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }
    // For groupId 5 and userIds [1, 300]: groupId costs 1 + 1 = 2, the varints cost 1 + 2 = 3, and
    // the two tag bytes bring the total to 7.
    int dataSize = 0;
    int size2 = 0;
    if ((this.bitField0 & 1) == 1) {
      size2 = 0 + CodedOutputStream.computeUInt64Size(1, this.groupId);
    }
    for (int i = 0; i < this.userIds.size(); i++) {
      dataSize += CodedOutputStream.computeUInt64SizeNoTag(this.userIds.get(i).longValue());
    }
    // Each element of field 2 adds one tag byte, since tag 16 fits in a single byte. For example,
    // three userIds add 3 bytes on top of their encoded data.
    size2 = (size2 + dataSize) + (this.userIds.size() * 1);
    this.memoizedSize = size2;
    return size2;
  }

  public final boolean hasGroupId() {
    return (this.bitField0 & 1) == 1;
  }

  public final long getGroupId() {
    return this.groupId;
  }

  public final List<Long> getUserIdsList() {
    return this.userIds;
  }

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

  public GroupMuteRequest getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GroupMuteRequest, GroupMuteRequest.Builder> {
    /**
     * Without bit 2, userIds may be the immutable empty list or a list shared with a message, so
     * it must not be changed in place.
     */
    private int bitField0;
    private long groupId;
    private List<Long> userIds = Collections.emptyList();

    private Builder() {}

    /**
     * Tag 8 is groupId as a varint, tag 16 is one unpacked userId, and tag 18 is a packed run of
     * userIds; readTag returning 0 at end of input, or a false return from parseUnknownField, ends
     * the loop. Both encodings append, so repeated tags accumulate in wire order.
     */
    private Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag != 0) {
          int newLimit;
          if (tag != 8) {
            if (tag != 16) {
              if (tag != 18) {
                if (!parseUnknownField(input, extensionRegistry, tag)) {
                  break;
                }
              } else {
                // packed encoding of field 2
                newLimit = input.pushLimit(input.readRawVarint32());
                // pushLimit bounds reading to the declared length, so the bytes 3, 1, 2, 3 after
                // tag 18 add 1, 2 and 3; popLimit then restores the outer limit that pushLimit
                // returned.
                while (input.getBytesUntilLimit() > 0) {
                  long item = input.readUInt64();
                  ensureValuesMutable();
                  this.userIds.add(Long.valueOf(item));
                }
                input.popLimit(newLimit);
              }
            } else {
              ensureValuesMutable();
              this.userIds.add(Long.valueOf(input.readUInt64()));
            }
          } else {
            this.bitField0 |= 1;
            this.groupId = input.readUInt64();
          }
        } else {
          break;
        }
      }
      return this;
    }

    private Builder copyBuilder() {
      // buildPartial freezes this builder's list, so the clone and this builder share it until
      // either one adds an element and copies it.
      return new Builder().mergeFrom(buildPartial());
    }

    /**
     * Copies the list into a fresh ArrayList once per ownership, so an empty list or a list shared
     * with a built message is never mutated.
     */
    private void ensureValuesMutable() {
      if ((this.bitField0 & 2) != 2) {
        this.userIds = new ArrayList<>(this.userIds);
        this.bitField0 |= 2;
      }
    }

    @Override
    public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFields(input, extensionRegistry);
    }

    @Override
    public final Builder clone() {
      return copyBuilder();
    }

    public final Builder setGroupId(long groupId) {
      this.bitField0 |= 1;
      this.groupId = groupId;
      return this;
    }

    public final Builder mergeFrom(GroupMuteRequest other) {
      if (other == GroupMuteRequest.getDefaultInstance()) {
        return this;
      }
      // A present groupId in other overwrites this builder's groupId, even when it is 0.
      if (other.hasGroupId()) {
        setGroupId(other.getGroupId());
      }
      // An empty builder list borrows other's list and clears bit 2, so a later add copies it. A
      // non-empty list gets other's userIds appended after its own.
      if (!other.userIds.isEmpty()) {
        if (this.userIds.isEmpty()) {
          this.userIds = other.userIds;
          this.bitField0 &= -3;
        } else {
          ensureValuesMutable();
          this.userIds.addAll(other.userIds);
        }
      }
      return this;
    }

    public final Builder addAllUserIds(Iterable<? extends Long> userIds) {
      ensureValuesMutable();
      // Bit 2 is set before AbstractMessageLite.Builder.addAll appends, so the elements go into
      // this builder's own list.
      AbstractMessageLite.Builder.addAll(userIds, this.userIds);
      return this;
    }

    public final GroupMuteRequest build() {
      GroupMuteRequest result = buildPartial();
      if (result.isInitialized()) {
        return result;
      }
      throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
    }

    public final GroupMuteRequest buildPartial() {
      GroupMuteRequest result = new GroupMuteRequest(this, (byte) 0);
      int to_bitField0_ = 0 | (this.bitField0 & 1);
      result.groupId = this.groupId;
      if ((this.bitField0 & 2) == 2) {
        // The builder keeps the frozen list too, with bit 2 cleared, so a later add copies it
        // instead of changing the result's list.
        this.userIds = Collections.unmodifiableList(this.userIds);
        this.bitField0 &= -3;
      }
      result.userIds = this.userIds;
      result.bitField0 = to_bitField0_;
      return result;
    }

    public GroupMuteRequest getDefaultInstanceForType() {
      return GroupMuteRequest.getDefaultInstance();
    }

    public final boolean isInitialized() {
      return true;
    }
  }
}
