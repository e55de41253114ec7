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
 * Body of command 48, a user and the groups that it is removed from.
 */
public final class Item extends GeneratedMessageLite {
  private static final Item defaultInstance = new Item();
  private int bitField0_;
  private long userId_;
  private List<Long> groupIds_ = Collections.<Long>emptyList();
  private int memoizedSerializedSize = -1;

  private Item() {
  }

  public static Item getDefaultInstance() {
    return defaultInstance;
  }

  public Item getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasUserId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getUserId() {
    return userId_;
  }

  public List<Long> getGroupIdsList() {
    return groupIds_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, userId_);
    }
    for (Long value : groupIds_) {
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
      size += CodedOutputStream.computeInt64Size(1, userId_);
    }
    for (Long value : groupIds_) {
      size += CodedOutputStream.computeInt64Size(2, value);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(Item prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Item, Item.Builder> {
    private int bitField0_;
    private long userId_;
    private List<Long> groupIds_ = new ArrayList<Long>();

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public Item getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Item build() {
      Item result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Item buildPartial() {
      Item result = new Item();
      result.userId_ = userId_;
      result.groupIds_ = Collections.unmodifiableList(new ArrayList<Long>(groupIds_));
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(Item other) {
      if (other == Item.getDefaultInstance()) {
        return this;
      }
      if (other.hasUserId()) {
        userId_ = other.userId_;
        bitField0_ |= 0x1;
      }
      groupIds_.addAll(other.groupIds_);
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
            userId_ = input.readInt64();
            break;
          case 16:
            groupIds_.add(input.readInt64());
            break;
          case 18: {
            int limit = input.pushLimit(input.readRawVarint32());
            while (input.getBytesUntilLimit() > 0) {
              groupIds_.add(input.readInt64());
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

    public Builder setUserId(long value) {
      userId_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder addAllGroupIds(Iterable<? extends Long> values) {
      addAll(values, groupIds_);
      return this;
    }
  }
}
