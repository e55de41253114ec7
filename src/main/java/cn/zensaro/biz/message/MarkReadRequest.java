/*
 * Holds a single optional 64-bit groupId_ whose presence is bit 0x1 in bitField0_. A Builder sets
 * it by setter, merge or parsing, and buildPartial copies value and bit into a new message whose
 * encoded size is computed once and cached.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 42, the group whose unread count is cleared.
 */
public final class MarkReadRequest extends GeneratedMessageLite {
  private static final MarkReadRequest defaultInstance = new MarkReadRequest();
  private int bitField0_;
  private long groupId_;
  /**
   * -1 means not computed yet; buildPartial fills a fresh instance before returning it, so the
   * cache stays valid.
   */
  private int memoizedSerializedSize = -1;

  private MarkReadRequest() {
  }

  public static MarkReadRequest getDefaultInstance() {
    return defaultInstance;
  }

  public MarkReadRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasGroupId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getGroupId() {
    return groupId_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      // Written only when the bit is set, so a groupId_ that was set to 0 still costs two bytes,
      // while an unset one encodes to nothing.
      output.writeInt64(1, groupId_);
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
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(MarkReadRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<MarkReadRequest, MarkReadRequest.Builder> {
    private int bitField0_;
    private long groupId_;

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public MarkReadRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public MarkReadRequest build() {
      MarkReadRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MarkReadRequest buildPartial() {
      MarkReadRequest result = new MarkReadRequest();
      result.groupId_ = groupId_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(MarkReadRequest other) {
      // This is an identity check only; another message with no bit set falls through and changes
      // nothing.
      if (other == MarkReadRequest.getDefaultInstance()) {
        return this;
      }
      // Overwrites only when set, leaving this builder's value and bit as they were otherwise.
      if (other.hasGroupId()) {
        groupId_ = other.groupId_;
        bitField0_ |= 0x1;
      }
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
          // Tag 8 is field 1 as a varint (1<<3|0); a later tag 8 overwrites an earlier one.
          case 8:
            bitField0_ |= 0x1;
            groupId_ = input.readInt64();
            break;
          default:
            // Other tags are skipped; a false result ends parsing and keeps what was read.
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
  }
}
