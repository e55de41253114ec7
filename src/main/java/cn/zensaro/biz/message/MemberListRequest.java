/*
 * Pairs an optional 64-bit groupId_ (bit 0x1) with a repeated list of 64-bit members_ that has no
 * presence bit. The Builder accumulates members in a mutable ArrayList. buildPartial gives the
 * message an unmodifiable copy, so the built list neither follows later builder changes nor
 * accepts changes from callers of getMembersList. writeTo emits each member as its own tagged
 * varint, while parsing accepts both that form and the packed form.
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
 * Body of command 90, the members of a group to look up.
 */
public final class MemberListRequest extends GeneratedMessageLite {
  private static final MemberListRequest defaultInstance = new MemberListRequest();
  private int bitField0_;
  private long groupId_;
  /**
   * The default instance keeps the empty list, so getMembersList on it does not return null.
   */
  private List<Long> members_ = Collections.<Long>emptyList();
  private int memoizedSerializedSize = -1;

  private MemberListRequest() {
  }

  public static MemberListRequest getDefaultInstance() {
    return defaultInstance;
  }

  public MemberListRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasGroupId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getGroupId() {
    return groupId_;
  }

  public List<Long> getMembersList() {
    return members_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, groupId_);
    }
    // Each member gets its own tag; members 5 and 7 encode as tag 16 then 5, then tag 16 then 7,
    // four bytes in all.
    for (Long value : members_) {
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
    for (Long value : members_) {
      size += CodedOutputStream.computeInt64Size(2, value);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(MemberListRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<MemberListRequest, MemberListRequest.Builder> {
    private int bitField0_;
    private long groupId_;
    private List<Long> members_ = new ArrayList<Long>();

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public MemberListRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public MemberListRequest build() {
      MemberListRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MemberListRequest buildPartial() {
      MemberListRequest result = new MemberListRequest();
      result.groupId_ = groupId_;
      // Copying before wrapping keeps later adds on the builder out of the built message.
      result.members_ = Collections.unmodifiableList(new ArrayList<Long>(members_));
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(MemberListRequest other) {
      if (other == MemberListRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasGroupId()) {
        groupId_ = other.groupId_;
        bitField0_ |= 0x1;
      }
      // Members are appended, not replaced, so merging a message holding [5] into a builder
      // holding [5] gives [5, 5].
      members_.addAll(other.members_);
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
          // Tag 16 is one unpacked member (2<<3|0); tag 18 is field 2 length-delimited, a packed
          // run of varints.
          case 16:
            members_.add(input.readInt64());
            break;
          case 18: {
            // The length prefix bounds reading to the packed run; popLimit restores the outer
            // limit so parsing goes on after it.
            int limit = input.pushLimit(input.readRawVarint32());
            while (input.getBytesUntilLimit() > 0) {
              members_.add(input.readInt64());
            }
            input.popLimit(limit);
            break;
          }
          default:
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

    public Builder addAllMembers(Iterable<? extends Long> values) {
      // Adds to the existing members rather than replacing them.
      addAll(values, members_);
      return this;
    }
  }
}
