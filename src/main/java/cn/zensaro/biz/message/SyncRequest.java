/*
 * Encodes a request with an optional byte-string payload (field 1), a repeated list of Item
 * messages (field 2) and a repeated list of unsigned 64-bit ids (field 3) in protobuf wire format.
 * The nested builder fills these by parsing a stream or by merging another SyncRequest. Parsing
 * accepts ids either one per tag or packed into one length-delimited block, while writeTo emits
 * them one per tag. Builder bit 1 is payload presence, and bits 2 and 4 record whether items and
 * ids are private writable lists. buildPartial freezes those lists and hands them over, and the
 * message keeps only the payload bit. The encoded size is computed once and cached.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;

public final class SyncRequest extends GeneratedMessageLite {

    /**
     * Shared default with an empty payload and empty lists, which mergeFrom skips by identity.
     */
    private static final SyncRequest defaultInstance = new SyncRequest();
    /**
     * Only bit 1 (payload present) is used here, because list fields have no presence bit and are
     * simply empty or not.
     */
    private int flags;
    private ByteString payload;
    private List<Item> items;
    /**
     * uint64 ids are held in signed longs, so values of 2^63 or more appear negative.
     */
    private List<Long> ids;
    private int memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSize = -1;

    static {
        defaultInstance.payload = ByteString.EMPTY;
        defaultInstance.items = Collections.emptyList();
        defaultInstance.ids = Collections.emptyList();
    }

    private SyncRequest() {
    }

    private SyncRequest(SyncRequestBuilder builder) {
        super(builder);
    }

    public static SyncRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static SyncRequestBuilder newBuilder() {
        return SyncRequestBuilder.create();
    }


    public final boolean hasPayload() {
        return (flags & 1) == 1;
    }

    public final ByteString getPayload() {
        return payload;
    }

    /**
     * The list cannot be modified. It is either the shared empty list or a read-only list frozen
     * by buildPartial, possibly adopted from another message.
     */
    public final List<Item> getItemsList() {
        return items;
    }


    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Called only to fill the size cache; the result is discarded.
        getSerializedSize();
        if ((flags & 1) == 1) {
            output.writeBytes(1, payload);
        }
        for (int i = 0; i < items.size(); i++) {
            Item e = items.get(i);
            // Each item becomes its own field-2 record, in list order.
            output.writeMessage(2, e);
        }
        for (int i = 0; i < ids.size(); i++) {
            long l = ids.get(i);
            // Ids are written unpacked, as one tag-3 varint each, which the parser reads back
            // through its tag-24 branch.
            output.writeUInt64(3, l);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if ((flags & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeBytesSize(1, payload);
        }
        for (int i = 0; i < items.size(); i++) {
            Item e = items.get(i);
            size += CodedOutputStream.computeMessageSize(2, e);
        }
        int dataSize = 0;
        for (int i = 0; i < ids.size(); i++) {
            long l = ids.get(i);
            // Varint length of the id alone, without its tag, so 1 takes 1 byte and 300 takes 2.
            dataSize += CodedOutputStream.computeUInt64SizeNoTag(l);
        }
        // For ids [1, 300] the ids contribute 3 data bytes here plus 2 tag bytes just below, 5 in
        // all.
        size += dataSize;
        // one tag byte per id
        size += 1 * ids.size();
        memoizedSize = size;
        return size;
    }


    public static SyncRequestBuilder newBuilder(SyncRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public SyncRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public SyncRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    public SyncRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    public final boolean isInitialized() {
        return true;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static final class SyncRequestBuilder extends GeneratedMessageLite.Builder<SyncRequest, SyncRequest.SyncRequestBuilder> {
        private int flags;
        /**
         * Payload starts empty, and both lists start as the shared immutable empty list until
         * first written.
         */
        private ByteString payload = ByteString.EMPTY;
        private List<Item> items =
                Collections.emptyList();
        private List<Long> ids =
                Collections.emptyList();

        private SyncRequestBuilder() {
        }


        static SyncRequestBuilder create() {
            return new SyncRequestBuilder();
        }


        private SyncRequestBuilder copyBuilder() {
            // Cloning freezes this builder's lists through buildPartial, so both builders share
            // them until either one copies before writing.
            return new SyncRequestBuilder().mergeFrom(buildPartial());
        }

        @Override
        public final SyncRequestBuilder mergeFrom(CodedInputStream input,
                                                               ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public final SyncRequestBuilder clone() {
            return copyBuilder();
        }


        // Reads tagged fields until the end of input or until an unknown field stops parsing.
        private SyncRequestBuilder mergeFromStream(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws IOException {
            while (true) {
                int length;
                int i;
                // 10 is field 1 bytes, 18 is field 2 message, 24 is one field-3 varint, 26 is
                // field 3 packed as a length-delimited block, and 0 ends the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        flags |= 1;
                        payload = input.readBytes();
                        break;
                    }
                    case 18:
                    {
                        Item.Builder subBuilder = Item.newBuilder();
                        input.readMessage(subBuilder, extensionRegistry);
                        // The nested item is added without checking whether it is initialized.
                        Item partialResult = subBuilder.buildPartial();
                        // Copies the list only on the first add after construction, a freeze or an
                        // adoption.
                        ensureItemsIsMutable();
                        items.add(partialResult);
                        break;
                    }
                    case 24:
                    {
                        ensureIdsIsMutable();
                        ids.add(input.readUInt64());
                        break;
                    }
                    case 26:
                    {
                        // packed ids
                        length = input.readRawVarint32();
                        // pushLimit confines reads to the packed block and returns the previous
                        // limit. popLimit below restores that limit so parsing can continue after
                        // the block.
                        i = input.pushLimit(length);
                        // Runs until every byte of the block is consumed, so a 3-byte block
                        // holding varints for 1 and 300 adds both ids, and an empty block adds
                        // nothing.
                        while (input.getBytesUntilLimit() > 0) {
                            ensureIdsIsMutable();
                            ids.add(input.readUInt64());
                        }
                        input.popLimit(i);
                    }
                }
            }
        }

        private void ensureItemsIsMutable() {
            // Copies at most once per ownership period, because after the copy the bit stays set
            // until buildPartial clears it.
            if ((flags & 0x00000002) != 0x00000002) {
                items = new ArrayList<>(items);
                flags |= 0x00000002;
            }
        }

        private void ensureIdsIsMutable() {
            if ((flags & 0x00000004) != 0x00000004) {
                ids = new ArrayList<>(ids);
                flags |= 0x00000004;
            }
        }


        public final SyncRequestBuilder mergeFrom(SyncRequest other) {
            if (other == SyncRequest.getDefaultInstance()) return this;
            // A present payload replaces this builder's payload and marks it present.
            if (other.hasPayload()) {
                ByteString value = other.getPayload();
                if (value == null) {
                    throw new NullPointerException();
                }
                flags |= 0x00000001;
                payload = value;
            }
            if (!other.items.isEmpty()) {
                if (items.isEmpty()) {
                    // Adopts the other message's list by reference. Clearing bit 2 makes the next
                    // add copy it first, so the source message is never altered.
                    items = other.items;
                    flags &= ~0x00000002;
                } else {
                    ensureItemsIsMutable();
                    // Otherwise new items are appended after those already held, keeping both
                    // orders.
                    items.addAll(other.items);
                }

            }
            if (!other.ids.isEmpty()) {
                if (ids.isEmpty()) {
                    // Same adoption rule as items, with bit 4 guarding the ids list.
                    ids = other.ids;
                    flags &= ~0x00000004;
                } else {
                    ensureIdsIsMutable();
                    ids.addAll(other.ids);
                }

            }
            return this;
        }


        public final SyncRequest buildPartial() {
            SyncRequest result = new SyncRequest(this);
            // Captured before the list bits are cleared below, and payload presence is read from
            // it.
            int from_flags = flags;
            int to_flags = 0;
            if ((from_flags & 0x00000001) == 0x00000001) {
                to_flags |= 0x00000001;
            }
            result.payload = payload;
            if ((flags & 0x00000002) == 0x00000002) {
                // Wraps the list read-only and gives up ownership, so later builder writes copy
                // first and the built message is unaffected.
                items = Collections.unmodifiableList(items);
                flags &= ~0x00000002;
            }
            result.items = items;
            if ((flags & 0x00000004) == 0x00000004) {
                ids = Collections.unmodifiableList(ids);
                flags &= ~0x00000004;
            }
            result.ids = ids;
            // Only the payload bit reaches the message, while list-ownership bits 2 and 4 stay in
            // the builder.
            result.flags = to_flags;
            return result;
        }

        public SyncRequest getDefaultInstanceForType() {
            return SyncRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public SyncRequest build() {
            SyncRequest result = buildPartial();
            // The message's isInitialized only returns true, so this branch does not throw.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }
    }
}
