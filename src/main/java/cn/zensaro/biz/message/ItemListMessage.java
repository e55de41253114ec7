/*
 * Defines a protobuf-lite message whose only content is a repeated field 1 of nested Item
 * messages, plus a Builder and a parseFrom entry point. parseFrom merges raw bytes into a Builder,
 * where each tag-10 record is read into its own Item builder and appended. buildPartial hands the
 * message a read-only list and drops the builder's ownership bit. writeTo emits each item
 * length-delimited under field 1, and the total size is cached on the message.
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

/**
 * There are no presence bits here. An absent field and an empty list look the same.
 */
public final class ItemListMessage extends GeneratedMessageLite {
    /**
     * Shared instance with an empty list. Builder.mergeFrom returns early on this exact object.
     */
    private static final ItemListMessage DEFAULT_INSTANCE;
    private int memoizedIsInitialized = -1;
    private int memoizedSize = -1;
    private List<Item> items;

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        itemListMessage.items = Collections.emptyList();
    }

    private ItemListMessage() {
    }

    ItemListMessage(Builder builder, byte b) {
        this(builder);
    }

    private ItemListMessage(Builder builder) {
        super(builder);
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Malformed bytes surface from mergeFrom as InvalidProtocolBufferException. isInitialized is
     * always true, so a message that parses is returned.
     */
    public static ItemListMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        Builder builder = new Builder().mergeFrom(data);
        ItemListMessage message = builder.buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        throw new UninitializedMessageException(message).asInvalidProtocolBufferException();
    }

    /**
     * The returned list can never be modified. It is the empty default, a read-only wrapper made
     * in buildPartial, or a list adopted from another built message.
     */
    public final List<Item> getItemsList() {
        return this.items;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing. The result is discarded.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, this.items.get(i));
        }
    }

    // Computes the serialized size once and caches it.
    @Override
    public final int getSerializedSize() {
        int size;
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        size = 0;
        for (int index = 0; index < this.items.size(); index++) {
            // computeMessageSize counts the tag, the length prefix and the item's own size.
            // Example: an item of 3 bytes adds 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeMessageSize(1, this.items.get(index));
        }
        this.memoizedSize = size;
        return size;
    }

    public Builder newBuilderForType() {
        return new Builder();
    }

    public Builder toBuilder() {
        return new Builder().mergeFrom(this);
    }

    public ItemListMessage getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public final boolean isInitialized() {
        int memoized = this.memoizedIsInitialized;
        if (memoized != -1) {
            return memoized == 1;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ItemListMessage, ItemListMessage.Builder> {
        /**
         * Bit 1 means items is an ArrayList that this builder owns and may add to.
         */
        private int bitField0;
        private List<Item> items = Collections.emptyList();

        private Builder() {
        }

        private Builder copyBuilder() {
            return new Builder().mergeFrom(buildPartial());
        }

        public ItemListMessage buildPartial() {
            ItemListMessage itemListMessage = new ItemListMessage(this, (byte) 0);
            if ((this.bitField0 & 1) == 1) {
                // Freezes the list for the message. Clearing bit 1 makes the next
                // ensureItemsIsMutable copy it rather than add to the wrapper.
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }
            itemListMessage.items = this.items;
            return itemListMessage;
        }

        private void ensureItemsIsMutable() {
            if ((this.bitField0 & 1) != 1) {
                this.items = new ArrayList(this.items);
                this.bitField0 |= 1;
            }
        }

        private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
                // message.
                if (tag != 10) {
                    if (!parseUnknownField(input, extensionRegistryLite, tag)) {
                        return this;
                    }
                } else {
                    // Each item is read into a fresh Item builder. readMessage consumes exactly
                    // the length-prefixed bytes, and the item goes through build rather than
                    // buildPartial before it is appended.
                    Item.Builder itemBuilder = Item.newBuilder();
                    input.readMessage(itemBuilder, extensionRegistryLite);
                    Item item = itemBuilder.build();
                    ensureItemsIsMutable();
                    this.items.add(item);
                }
            }
        }

        // Builds without checking initialization.
        @Override
        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return mergeFromStream(input, extensionRegistryLite);
        }

        @Override
        public final Builder clone() {
            return copyBuilder();
        }

        public final Builder mergeFrom(ItemListMessage itemListMessage) {
            if (itemListMessage == ItemListMessage.getDefaultInstance()) {
                return this;
            }
            // An empty builder adopts the source's read-only list by reference, and clearing bit 1
            // forces a copy on the next add. Otherwise the source's items are appended after the
            // builder's own.
            if (!itemListMessage.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = itemListMessage.items;
                    this.bitField0 &= -2;
                } else {
                    ensureItemsIsMutable();
                    this.items.addAll(itemListMessage.items);
                }
            }
            return this;
        }

        public ItemListMessage getDefaultInstanceForType() {
            return ItemListMessage.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public ItemListMessage build() {
            ItemListMessage result = buildPartial();
            if (!result.isInitialized()) {
                // isInitialized is always true for this type, so the result of buildPartial is
                // returned.
                throw newUninitializedMessageException(result);
            }
            return result;
        }
    }
}
