/*
 * Carries an optional int64 group id as field 1 and a list of int64 user ids as field 2. A Builder
 * gathers values through setters, message merges or wire parsing. buildPartial then freezes them
 * into a new message whose list is an unmodifiable copy, so a built message does not change
 * afterwards. Serialization writes the group id if it is present, then each user id as its own
 * tagged varint; the total size is computed once and cached.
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
 * Body of command 38, the users removed from one of the sender's contact groups.
 */
public final class RemoveBlackUsersRequest extends GeneratedMessageLite {
  private static final RemoveBlackUsersRequest defaultInstance = new RemoveBlackUsersRequest();
  /**
   * Bit 0x1 records whether groupId_ was set, so an explicit 0 is told apart from an absent value.
   */
  private int bitField0_;
  private long groupId_;
  private List<Long> userIds_ = Collections.<Long>emptyList();
  /**
   * -1 means not yet computed; the cache is never cleared, which holds only because the message is
   * unchanged after build.
   */
  private int memoizedSerializedSize = -1;

  private RemoveBlackUsersRequest() {
  }

  public static RemoveBlackUsersRequest getDefaultInstance() {
    return defaultInstance;
  }

  public RemoveBlackUsersRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasGroupId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getGroupId() {
    return groupId_;
  }

  public List<Long> getUserIdsList() {
    return userIds_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache before writing; the returned number is not used here.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, groupId_);
    }
    // Each id is written with its own tag 16 rather than packed; an empty list writes nothing.
    for (Long value : userIds_) {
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
    for (Long value : userIds_) {
      // Each entry costs one tag byte plus its varint: 2 bytes for id 5, while a negative id takes
      // 10 varint bytes, so 11 in total.
      size += CodedOutputStream.computeInt64Size(2, value);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(RemoveBlackUsersRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<RemoveBlackUsersRequest, RemoveBlackUsersRequest.Builder> {
    private int bitField0_;
    private long groupId_;
    private List<Long> userIds_ = new ArrayList<Long>();

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public RemoveBlackUsersRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public RemoveBlackUsersRequest build() {
      RemoveBlackUsersRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RemoveBlackUsersRequest buildPartial() {
      RemoveBlackUsersRequest result = new RemoveBlackUsersRequest();
      result.groupId_ = groupId_;
      result.userIds_ = Collections.unmodifiableList(new ArrayList<Long>(userIds_));
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(RemoveBlackUsersRequest other) {
      if (other == RemoveBlackUsersRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasGroupId()) {
        groupId_ = other.groupId_;
        bitField0_ |= 0x1;
      }
      // Ids are appended, not replaced, so merging the same message twice keeps duplicates; a
      // present group id overwrites this builder's.
      userIds_.addAll(other.userIds_);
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
          // Tag 16 is field 2 as a single varint, the form writeTo produces.
          case 16:
            userIds_.add(input.readInt64());
            break;
          // Tag 18 is field 2 in packed form: a length prefix, then varints up to that limit;
          // popLimit restores the outer limit so later tags can be read.
          case 18: {
            int limit = input.pushLimit(input.readRawVarint32());
            while (input.getBytesUntilLimit() > 0) {
              userIds_.add(input.readInt64());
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

    public Builder setUserIds(Iterable<? extends Long> values) {
      userIds_.clear();
      addAll(values, userIds_);
      return this;
    }
  }
}
