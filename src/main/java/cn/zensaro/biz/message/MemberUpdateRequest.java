/*
 * Encodes an optional 64-bit targetId_ (bit 0x1), an optional 32-bit type_ (bit 0x2) and a
 * repeated list of 64-bit members_ with no presence bit. The Builder gathers values by setters,
 * merges or parsing, holding members in a mutable list. buildPartial copies the scalars, the bits
 * and an unmodifiable snapshot of that list into a new message. writeTo and getSerializedSize
 * visit the fields in the same order, and the size is cached after the first call.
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
 * Body of command 67, a member list change of a user by kind.
 */
public final class MemberUpdateRequest extends GeneratedMessageLite {
  private static final MemberUpdateRequest defaultInstance = new MemberUpdateRequest();
  /**
   * Only the two scalars have bits; members_ counts as present simply by being non-empty.
   */
  private int bitField0_;
  private long targetId_;
  private int type_;
  private List<Long> members_ = Collections.<Long>emptyList();
  /**
   * -1 means not computed; fields are set only on a fresh instance in buildPartial, so the cache
   * cannot go stale.
   */
  private int memoizedSerializedSize = -1;

  private MemberUpdateRequest() {
  }

  public static MemberUpdateRequest getDefaultInstance() {
    return defaultInstance;
  }

  public MemberUpdateRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasTargetId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getTargetId() {
    return targetId_;
  }

  public boolean hasType() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public int getType() {
    return type_;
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
      output.writeInt64(1, targetId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      // Int32 sign-extends a negative type_ to a ten-byte varint, so a type_ of -1 costs 11 bytes
      // with its tag.
      output.writeInt32(2, type_);
    }
    // An empty list writes nothing, so a message with no bits set and no members encodes to zero
    // bytes.
    for (Long value : members_) {
      output.writeInt64(3, value);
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
      size += CodedOutputStream.computeInt64Size(1, targetId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeInt32Size(2, type_);
    }
    for (Long value : members_) {
      size += CodedOutputStream.computeInt64Size(3, value);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(MemberUpdateRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<MemberUpdateRequest, MemberUpdateRequest.Builder> {
    private int bitField0_;
    private long targetId_;
    private int type_;
    private List<Long> members_ = new ArrayList<Long>();

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public MemberUpdateRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public MemberUpdateRequest build() {
      MemberUpdateRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MemberUpdateRequest buildPartial() {
      MemberUpdateRequest result = new MemberUpdateRequest();
      result.targetId_ = targetId_;
      result.type_ = type_;
      // The snapshot keeps later builder changes out of the built message, and the wrapper refuses
      // changes made through getMembersList.
      result.members_ = Collections.unmodifiableList(new ArrayList<Long>(members_));
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(MemberUpdateRequest other) {
      // This is an identity check only; any other message still merges field by field.
      if (other == MemberUpdateRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasTargetId()) {
        targetId_ = other.targetId_;
        bitField0_ |= 0x1;
      }
      if (other.hasType()) {
        type_ = other.type_;
        bitField0_ |= 0x2;
      }
      // Appends rather than replaces, so merging a message with members [1, 2] into a builder
      // holding [3] gives [3, 1, 2].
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
            targetId_ = input.readInt64();
            break;
          // Tag 16 is field 2 as a varint (2<<3|0); a repeated tag overwrites type_.
          case 16:
            bitField0_ |= 0x2;
            type_ = input.readInt32();
            break;
          // Tags 24 (3<<3|0) and 26 (3<<3|2) both add to members_, one as a single value and the
          // other as a packed run.
          case 24:
            members_.add(input.readInt64());
            break;
          case 26: {
            // pushLimit confines reads to the packed run's length, and popLimit restores the outer
            // limit before parsing resumes.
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

    public Builder setTargetId(long value) {
      targetId_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setType(int value) {
      type_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder addAllMembers(Iterable<? extends Long> values) {
      // Adds the values to the builder's list; existing members are kept.
      addAll(values, members_);
      return this;
    }
  }
}
