/*
 * Holds only a repeated int64 user id list as field 1, with no presence bits, since a list is
 * simply empty or not. The Builder collects ids from setUserIds, merged messages or parsed bytes,
 * and buildPartial gives the message an unmodifiable copy. writeTo then emits each id as its own
 * tagged varint after the size is cached.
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
 * Body of command 19, the users to take off the no-disturb list.
 */
public final class RemoveNoDisturbUsersRequest extends GeneratedMessageLite {
  private static final RemoveNoDisturbUsersRequest defaultInstance = new RemoveNoDisturbUsersRequest();
  private List<Long> userIds_ = Collections.<Long>emptyList();
  /**
   * -1 until first computed and never reset, since a built message has no way to change its list.
   */
  private int memoizedSerializedSize = -1;

  private RemoveNoDisturbUsersRequest() {
  }

  public static RemoveNoDisturbUsersRequest getDefaultInstance() {
    return defaultInstance;
  }

  public RemoveNoDisturbUsersRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public List<Long> getUserIdsList() {
    return userIds_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    // Ids go out unpacked under tag 8, one per entry in list order; an empty list writes nothing.
    for (Long value : userIds_) {
      output.writeInt64(1, value);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (Long value : userIds_) {
      // For example, ids 1 and 300 cost 2 and 3 bytes, one tag byte plus a varint of one or two
      // bytes, totalling 5.
      size += CodedOutputStream.computeInt64Size(1, value);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(RemoveNoDisturbUsersRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<RemoveNoDisturbUsersRequest, RemoveNoDisturbUsersRequest.Builder> {
    private List<Long> userIds_ = new ArrayList<Long>();

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public RemoveNoDisturbUsersRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public RemoveNoDisturbUsersRequest build() {
      RemoveNoDisturbUsersRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RemoveNoDisturbUsersRequest buildPartial() {
      RemoveNoDisturbUsersRequest result = new RemoveNoDisturbUsersRequest();
      // The copy detaches the message from the builder's list, which later calls can still change.
      result.userIds_ = Collections.unmodifiableList(new ArrayList<Long>(userIds_));
      return result;
    }

    public Builder mergeFrom(RemoveNoDisturbUsersRequest other) {
      if (other == RemoveNoDisturbUsersRequest.getDefaultInstance()) {
        return this;
      }
      // Appends rather than replaces, so the result holds this builder's ids followed by the
      // other's, duplicates included.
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
          // Tag 8 is field 1 as one varint, the form writeTo produces.
          case 8:
            userIds_.add(input.readInt64());
            break;
          // Tag 10 is field 1 packed: a length prefix followed by varints, so a prefix of 2 with
          // values 1 and 2 adds both ids; popLimit restores the outer limit.
          case 10: {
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

    public Builder setUserIds(Iterable<? extends Long> values) {
      // Clearing first makes this a replacement of the list, not an append.
      userIds_.clear();
      addAll(values, userIds_);
      return this;
    }
  }
}
