/*
 * Carries a repeated list of signed 64-bit ids as field 1. The Builder collects ids from a
 * CodedInputStream, from addAllIds or by merging another IdList, and buildPartial hands its list
 * to a message that exposes it through getIdsList. A builder and the messages it built may hold
 * the same list. Bit 1 of the builder's bitField marks a private ArrayList the builder may change,
 * and ensureIdsMutable copies the list before any write whenever that bit is clear. writeTo emits
 * each id with its own tag, and getSerializedSize counts the same bytes and caches the total.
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

public final class IdList extends GeneratedMessageLite {
    private static final IdList DEFAULT_INSTANCE = new IdList();
    private List<Long> ids;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public static final class Builder extends GeneratedMessageLite.Builder<IdList, IdList.Builder> {
        /**
         * Only bit 1 is used. It is set while ids is a private ArrayList and cleared whenever the
         * list may be shared or has been wrapped as unmodifiable.
         */
        private int bitField;
        private List<Long> ids = Collections.emptyList();

        private Builder() {
        }

        private Builder mergeFromInternal(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a single varint, carrying one id per tag.
                    case 8:
                        ensureIdsMutable();
                        this.ids.add(Long.valueOf(input.readInt64()));
                        break;
                    // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2). Both forms
                    // append to the same list in arrival order.
                    case 10:
                        // packed encoding of the repeated ids
                        int limit = input.pushLimit(input.readRawVarint32());
                        while (input.getBytesUntilLimit() > 0) {
                            long value = input.readInt64();
                            ensureIdsMutable();
                            this.ids.add(Long.valueOf(value));
                        }
                        input.popLimit(limit);
                        break;
                    default:
                        // unknown field; stop when it cannot be skipped
                        if (parseUnknownField(input, extensionRegistry, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        @Override
        public final Builder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromInternal(input, extensionRegistry);
        }

        @Override
        public final Builder clone() {
            return cloneBuilder();
        }

        public final Builder mergeFrom(IdList other) {
            if (other == IdList.getDefaultInstance()) {
                return this;
            }
            // When this builder's list is empty, it adopts the other list without copying and
            // clears bit 1, so the next write copies first. For example, merging [5, 6] into an
            // empty builder shares that list; a later addAllIds of [7] copies to [5, 6, 7] and
            // leaves the other message unchanged.
            if (!other.ids.isEmpty()) {
                if (this.ids.isEmpty()) {
                    this.ids = other.ids;
                    this.bitField &= -2;
                } else {
                    ensureIdsMutable();
                    this.ids.addAll(other.ids);
                }
            }
            return this;
        }

        public final Builder addAllIds(Iterable<? extends Long> values) {
            // Copies first, because ids may still be the shared empty list or a list that a built
            // message also holds.
            ensureIdsMutable();
            AbstractMessageLite.Builder.addAll(values, this.ids);
            return this;
        }

        public final IdList build() {
            IdList result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }

        public final IdList buildPartial() {
            IdList result = new IdList(this);
            // Wrapping the list and dropping ownership lets the message keep this exact list. The
            // builder's next write then makes its own copy, so a built message does not see later
            // additions.
            if ((this.bitField & 1) == 1) {
                this.ids = Collections.unmodifiableList(this.ids);
                this.bitField &= -2;
            }
            result.ids = this.ids;
            return result;
        }

        private Builder cloneBuilder() {
            // The clone is made through buildPartial, so both builders start on the same frozen
            // list and each one copies on its first write.
            return new Builder().mergeFrom(buildPartial());
        }

        private void ensureIdsMutable() {
            if ((this.bitField & 1) != 1) {
                this.ids = new ArrayList<>(this.ids);
                this.bitField |= 1;
            }
        }

        public IdList getDefaultInstanceForType() {
            return IdList.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }

    public static Builder newBuilder(IdList prototype) {
        return new Builder().mergeFrom(prototype);
    }

    public static IdList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    static {
        // The default instance holds an empty list and so serializes to zero bytes.
        DEFAULT_INSTANCE.ids = Collections.emptyList();
    }

    private IdList() {
    }

    private IdList(Builder builder) {
        super(builder);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the cached size first; its return value is not used here.
        getSerializedSize();
        for (int i = 0; i < this.ids.size(); i++) {
            output.writeInt64(1, this.ids.get(i).longValue());
        }
    }

    @Override
    public final int getSerializedSize() {
        int dataSize;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.ids.size(); i++) {
            // computeInt64SizeNoTag gives the varint length: 1 byte for 0 to 127, 2 bytes for 128
            // to 16383, and 10 bytes for any negative id.
            size += CodedOutputStream.computeInt64SizeNoTag(this.ids.get(i).longValue());
        }
        // Adds one tag byte per id, since tag 8 fits in one byte. For example, ids [1, 300] give 1
        // + 2 value bytes plus 2 tag bytes, so 5. Despite its name, dataSize holds the full total
        // here.
        dataSize = size + (this.ids.size() * 1);
        this.memoizedSerializedSize = dataSize;
        return dataSize;
    }

    public final boolean isInitialized() {
        int isInitialized = this.memoizedIsInitialized;
        // No required fields exist, so the first call records 1 and later calls return the cached
        // answer.
        if (isInitialized == -1) {
            this.memoizedIsInitialized = 1;
            return true;
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    public final List<Long> getIdsList() {
        // Returns the stored list itself, not a copy.
        return ids;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public IdList getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
}
