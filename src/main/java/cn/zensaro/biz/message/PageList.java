/*
 * Holds a repeated field 1 of PageEntry messages and turns bytes into that list through parseFrom.
 * parseFrom passes the bytes through the library's mergeFrom into mergeFromInternal. That method
 * builds one PageEntry per length-delimited field 1 and appends it, and buildParsed then hands the
 * list to a message. The Builder shares lists with built messages and with messages it merges
 * until it writes, guarded by bit 1 of its bitField and ensureItemsMutable. writeTo and
 * getSerializedSize walk the entries in the same order, and the size is cached after the first
 * computation.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;

public final class PageList extends GeneratedMessageLite {
    private static final PageList DEFAULT_INSTANCE = new PageList();
    private List<PageEntry> items;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public static final class Builder extends GeneratedMessageLite.Builder<PageList, PageList.Builder> {
        /**
         * Bit 1 is set only while items is a private ArrayList this builder may change.
         */
        private int bitField;
        private List<PageEntry> items = Collections.emptyList();

        private Builder() {
        }

        private Builder mergeFromInternal(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with length-delimited wire type; any other tag is treated as
                // unknown.
                if (tag != 10) {
                    // unknown field; stop when it cannot be skipped
                    if (!parseUnknownField(input, extensionRegistry, tag)) {
                        return this;
                    }
                } else {
                    PageEntry.Builder subBuilder = PageEntry.newBuilder();
                    // readMessage reads the length prefix and merges exactly that many bytes into
                    // a fresh sub-builder, so each entry is parsed on its own.
                    input.readMessage(subBuilder, extensionRegistry);
                    // Each entry is built before it is appended, so the list holds finished
                    // PageEntry messages rather than builders.
                    PageEntry addValue = subBuilder.build();
                    ensureItemsMutable();
                    this.items.add(addValue);
                }
            }
        }

        private PageList buildParsed() throws InvalidProtocolBufferException {
            PageList result = buildPartial();
            if (!result.isInitialized()) {
                // Converts the missing-field error into InvalidProtocolBufferException, the one
                // checked type that parseFrom declares.
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result).asInvalidProtocolBufferException();
            }
            return result;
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

        public final Builder mergeFrom(PageList other) {
            if (other == PageList.getDefaultInstance()) {
                return this;
            }
            // An empty builder adopts the other list without copying and clears bit 1, so a later
            // write copies it instead of changing the other message.
            if (!other.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField &= -2;
                } else {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
            }
            return this;
        }

        private Builder cloneBuilder() {
            // Both builders then share a frozen list, and each one copies it on its first write.
            return new Builder().mergeFrom(buildPartial());
        }

        public PageList buildPartial() {
            PageList result = new PageList(this);
            if ((this.bitField & 1) == 1) {
                // Wrapping the list and dropping ownership lets the message keep this list while
                // later builder writes go to a fresh copy.
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= -2;
            }
            result.items = this.items;
            return result;
        }

        private void ensureItemsMutable() {
            if ((this.bitField & 1) != 1) {
                this.items = new ArrayList<>(this.items);
                this.bitField |= 1;
            }
        }

        public PageList getDefaultInstanceForType() {
            return PageList.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public PageList build() {
            PageList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }
    }

    static {
        // The default instance has no entries and serializes to zero bytes.
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    private PageList() {
    }

    private PageList(Builder builder) {
        super(builder);
    }

    public static PageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PageList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Starts from an empty builder, so the result holds exactly the entries found in data, in
        // order.
        return new Builder().mergeFrom(data).buildParsed();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        int i = 0;
        // Fills the cached size first; its return value is not used here.
        getSerializedSize();
        while (i < this.items.size()) {
            output.writeMessage(1, this.items.get(i));
            i++;
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            // computeMessageSize counts the tag byte, the length varint and the entry's own size.
            // For example, a 10-byte entry adds 1 + 1 + 10 = 12.
            size += CodedOutputStream.computeMessageSize(1, this.items.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public final List<PageEntry> getItemsList() {
        return this.items;
    }

    public final boolean isInitialized() {
        int isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            this.memoizedIsInitialized = 1;
            return true;
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    public Builder newBuilderForType() {
        return new Builder();
    }

    public Builder toBuilder() {
        // Merging this message into an empty builder adopts its frozen list, so nothing is copied
        // until the builder writes.
        return new Builder().mergeFrom(this);
    }

    public PageList getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
}
