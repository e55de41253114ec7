/*
 * Holds a protobuf-lite message made of one repeated embedded field of Item messages, and its
 * Builder. Items arrive as length-delimited field 1 entries in parseItems or from another ItemList
 * through mergeFrom, and parseBytes feeds a byte array through that parse and builds the result.
 * The Builder shares list objects with messages and copies one only before changing a list it does
 * not own; buildPartial freezes the list and hands the same object to the message. writeTo writes
 * each item as its own field 1 entry.
 */
package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.ExtensionRegistryLite;

public final class ItemList extends GeneratedMessageLite {
  private static final ItemList defaultInstance = new ItemList();
  private List<Item> items;
  private int memoizedIsInitialized = -1;
  private int memoizedSize = -1;

  static {
    defaultInstance.items = Collections.emptyList();
  }

  private ItemList() {}

  private ItemList(Builder builder) {
    super(builder);
  }

  ItemList(Builder builder, byte b) {
    this(builder);
  }

  public static ItemList getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * isInitialized here always returns true, so parseBytes returns the parsed list; malformed bytes
   * surface as InvalidProtocolBufferException from mergeFrom.
   */
  public static ItemList parseBytes(byte[] data) throws InvalidProtocolBufferException {
    ItemList itemList = new Builder().mergeFrom(data).buildPartial();
    if (itemList.isInitialized()) {
      return itemList;
    }
    throw new UninitializedMessageException(itemList).asInvalidProtocolBufferException();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    for (int i = 0; i < this.items.size(); i++) {
      output.writeMessage(1, this.items.get(i));
    }
  }

  @Override
  public final int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }
    int total = 0;
    for (int i = 0; i < this.items.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the item's body, so an item of 4
      // encoded bytes adds 1 + 1 + 4 = 6.
      total += CodedOutputStream.computeMessageSize(1, this.items.get(i));
    }
    this.memoizedSize = total;
    return total;
  }

  public final List<Item> getItemsList() {
    return this.items;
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
    return new Builder();
  }

  public Builder toBuilder() {
    return new Builder().mergeFrom(this);
  }

  public ItemList getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ItemList, ItemList.Builder> {
    /**
     * Only bit 1 is used: it means items is a private ArrayList this builder may change; without
     * it the list may be shared and must be copied first.
     */
    private int bitField0;
    private List<Item> items = Collections.emptyList();

    private Builder() {}

    /**
     * Tag 10 is field 1, length-delimited; readMessage reads the length and merges that many bytes
     * into a fresh Item builder, which is built without an initialization check. Items append in
     * wire order. Other tags are skipped, and readTag returning 0 or a false return from
     * parseUnknownField ends the loop.
     */
    private Builder parseItems(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 10) {
          if (!parseUnknownField(input, extensionRegistry, tag)) {
            return this;
          }
          continue;
        }
        Item.Builder newBuilder = Item.newBuilder();
        input.readMessage(newBuilder, extensionRegistry);
        Item item = newBuilder.buildPartial();
        ensureItemsMutable();
        this.items.add(item);
      }
    }

    private Builder copyBuilder() {
      return new Builder().mergeFrom(buildPartial());
    }

    public ItemList buildPartial() {
      ItemList result = new ItemList(this, (byte) 0);
      if ((this.bitField0 & 1) == 1) {
        // The builder keeps the frozen list too, with bit 1 cleared, so a later append copies it
        // rather than changing this result.
        this.items = Collections.unmodifiableList(this.items);
        this.bitField0 &= -2;
      }
      result.items = this.items;
      return result;
    }

    private void ensureItemsMutable() {
      if ((this.bitField0 & 1) != 1) {
        this.items = new ArrayList<>(this.items);
        this.bitField0 |= 1;
      }
    }

    @Override
    public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseItems(input, extensionRegistry);
    }

    @Override
    public final Builder clone() {
      return copyBuilder();
    }

    public final Builder mergeFrom(ItemList other) {
      if (other == ItemList.getDefaultInstance()) {
        return this;
      }
      // If this builder has no items it takes other's list itself, with bit 1 cleared so an append
      // copies it; otherwise other's items follow this builder's own.
      if (!other.items.isEmpty()) {
        if (this.items.isEmpty()) {
          this.items = other.items;
          this.bitField0 &= -2;
        } else {
          ensureItemsMutable();
          this.items.addAll(other.items);
        }
      }
      return this;
    }

    public ItemList getDefaultInstanceForType() {
      return ItemList.getDefaultInstance();
    }

    public final boolean isInitialized() {
      return true;
    }

    public ItemList build() {
      ItemList result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }
  }
}
