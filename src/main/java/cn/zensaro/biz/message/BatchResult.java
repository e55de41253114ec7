/*
 * Holds a list of Record entries and an optional unsigned 32-bit status, which it encodes in
 * protobuf wire format as field 1 (nested messages) and field 2 (varint). The nested builder
 * collects entries and status in one of three ways: through addEntries and setStatus, by merging
 * another BatchResult, or by parsing a stream. Its buildPartial then freezes the builder's list
 * and hands it to a new immutable message. The message's flags word carries only status presence.
 * The builder's flags word also records whether its entries list is a private, writable copy. The
 * encoded size is computed once and cached, and writeTo relies on that cache.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;

public final class BatchResult extends GeneratedMessageLite {

    /**
     * Shared empty message. The static block below fills its fields, and mergeFrom treats it, by
     * identity, as having nothing to merge.
     */
    private static final BatchResult defaultInstance = new BatchResult();
    /**
     * Bit 1 marks status as present. Only buildPartial sets it, taking it from the builder's bit
     * 2.
     */
    private int flags;
    private List<Record> entries;
    private int status;
    /**
     * Both caches use -1 to mean not yet computed and are filled lazily on first call.
     */
    private int memoizedIsInitialized = -1;
    private int memoizedSize = -1;

    static {
        defaultInstance.entries = Collections.emptyList();
        defaultInstance.status = 0;
    }

    private BatchResult() {
    }

    private BatchResult(BatchResultBuilder builder) {
        super(builder);
    }

    public static BatchResultBuilder newBuilder(BatchResult prototype) {
        return BatchResultBuilder.create().mergeFrom(prototype);
    }

    public static BatchResult getDefaultInstance() {
        return defaultInstance;
    }

    public static BatchResultBuilder newBuilder() {
        return BatchResultBuilder.create();
    }

    public final List<Record> getEntriesList() {
        return entries;
    }

    /**
     * Presence is kept apart from the value. A status explicitly set to 0 counts as present and is
     * serialized, while an unset status also reads as 0.
     */
    public final boolean hasStatus() {
        return (flags & 1) == 1;
    }

    public final int getStatus() {
        return status;
    }

    // No required fields, so the message is always initialized.
    public final boolean isInitialized() {
        int initialized = memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }


    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Called only to fill the size cache before writing; the returned value is discarded.
        getSerializedSize();
        for (int i = 0; i < entries.size(); i++) {
            Record e = entries.get(i);
            // Each entry becomes its own field-1 record, so list order is kept on the wire and an
            // empty list writes nothing.
            output.writeMessage(1, e);
        }
        if ((flags & 1) == 1) {
            output.writeUInt32(2, status);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        // The cache stays valid because buildPartial hands the message an unmodifiable list and
        // nothing reassigns its fields afterwards.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < entries.size(); i++) {
            Record e = entries.get(i);
            // Each entry costs a one-byte tag, a length varint and its own size, so an entry of 10
            // bytes adds 1 + 1 + 10 = 12.
            size += CodedOutputStream.computeMessageSize(1, e);
        }
        if ((flags & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeUInt32Size(2, status);
        }
        memoizedSize = size;
        return size;
    }


    public BatchResultBuilder newBuilderForType() {
        return newBuilder();
    }

    public BatchResultBuilder toBuilder() {
        return newBuilder(this);
    }

    public BatchResult getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Builder flags use bit 1 to mean that entries is a writable list owned by this builder, and
     * bit 2 to mean that status was set.
     */
    public static final class BatchResultBuilder extends GeneratedMessageLite.Builder<BatchResult, BatchResult.BatchResultBuilder> {
        private int flags;
        private int status;
        /**
         * Starts as the shared immutable empty list, and the first add replaces it with a private
         * ArrayList.
         */
        private List<Record> entries =
                Collections.emptyList();

        private BatchResultBuilder() {
        }


        static BatchResultBuilder create() {
            return new BatchResultBuilder();
        }


        private BatchResultBuilder copyBuilder() {
            // Cloning freezes this builder's list through buildPartial. Both builders then share
            // it until either one adds an entry, which copies it first.
            return new BatchResultBuilder().mergeFrom(buildPartial());
        }

        @Override
        public final BatchResultBuilder mergeFrom(CodedInputStream input,
                                                               ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public final BatchResultBuilder clone() {
            return copyBuilder();
        }


        // Reads tagged fields until the end of input or until an unknown field stops parsing.
        private BatchResultBuilder mergeFromStream(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws IOException {
            while (true) {
                // Tags are (field << 3) | wireType. 10 is field 1 length-delimited, 16 is field 2
                // varint, and 0 means the input is exhausted.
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
                        Record.Builder subBuilder = Record.newBuilder();
                        input.readMessage(subBuilder, extensionRegistry);
                        // buildPartial adds the nested entry without checking whether it is
                        // initialized.
                        Record partialResult = subBuilder.buildPartial();
                        addEntries(partialResult);
                        break;
                    }
                    case 16:
                    {
                        // In the builder, bit 2 is status presence, because bit 1 is taken by list
                        // ownership.
                        flags |= 2;
                        status = input.readUInt32();
                        break;
                    }
                }
            }
        }

        private void ensureEntriesIsMutable() {
            // Copies at most once per ownership period. Once the bit is set, later calls append to
            // the same list.
            if ((flags & 0x00000001) != 0x00000001) {
                entries = new ArrayList<>(entries);
                flags |= 0x00000001;
            }
        }


        public final BatchResultBuilder mergeFrom(BatchResult other) {
            if (other == BatchResult.getDefaultInstance()) return this;
            if (!other.entries.isEmpty()) {
                if (entries.isEmpty()) {
                    // Adopts the other message's list by reference. Clearing bit 1 makes the next
                    // addEntries copy it before writing, so the source message's list is never
                    // changed.
                    entries = other.entries;
                    flags &= ~0x00000001;
                } else {
                    // Otherwise the new entries are appended after those already held, so merging
                    // [a] with [b, c] gives [a, b, c].
                    ensureEntriesIsMutable();
                    entries.addAll(other.entries);
                }

            }
            if (other.hasStatus()) {
                setStatus(other.getStatus());
            }
            return this;
        }


        public final BatchResult buildPartial() {
            BatchResult result = new BatchResult(this);
            // Captured before bit 1 is cleared below, and status presence is read from this copy.
            int from_flags = flags;
            int to_flags = 0;
            if ((flags & 0x00000001) == 0x00000001) {
                // Wraps the list read-only and gives up ownership, so entries added later are
                // copied first and never reach the built message.
                entries = Collections.unmodifiableList(entries);
                flags &= ~0x00000001;
            }
            result.entries = entries;
            // Remaps builder bit 2 (status set) to message bit 1, the bit hasStatus reads.
            if ((from_flags & 0x00000002) == 0x00000002) {
                to_flags |= 0x00000001;
            }
            // The value is copied even when unset, in which case it is the builder default 0.
            result.status = status;
            result.flags = to_flags;
            return result;
        }

        public final BatchResult build() {
            BatchResult result = buildPartial();
            // The message's isInitialized only returns true, so this branch does not throw.
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public final BatchResultBuilder addEntries(Record value) {
            // Null is rejected before the list is touched, so a failed call leaves the builder
            // unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries.add(value);
            return this;
        }

        public final BatchResultBuilder setStatus(int value) {
            flags |= 0x00000002;
            status = value;
            return this;
        }

        public BatchResult getDefaultInstanceForType() {
            return BatchResult.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }
}
