/*
 * Defines a protobuf-lite request holding an optional uint64 groupId and a repeated uint64 userIds
 * list, together with its Builder. The Builder gathers ids from addAllUserIds, from mergeFrom or
 * from parsing, which accepts both packed and unpacked userIds. buildPartial hands the message a
 * read-only list and gives up ownership of it, so a later add copies the list first instead of
 * changing the built message. writeTo always writes userIds unpacked, with one tag per id, and the
 * encoded size is cached.
 */
package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Holds an optional 64-bit field 1 (groupId) and a repeated field 2 (userIds). Bit 1 of bitField0
 * records whether groupId was set, so a groupId explicitly set to 0 is still written.
 */
public final class GroupBlacklistAddRequest extends GeneratedMessageLite {
    /**
     * Shared instance with no groupId bit and an empty list. Builder.mergeFrom returns early on
     * this exact object.
     */
    private static final GroupBlacklistAddRequest DEFAULT_INSTANCE;
    private int bitField0;
    private int memoizedIsInitialized = -1;
    private int memoizedSize = -1;
    private long groupId;
    /**
     * Once a message is built this list is never changed. It can be shared by reference with the
     * builder that built it and with builders that later merge this message.
     */
    private List<Long> userIds;

    static {
        GroupBlacklistAddRequest groupBlacklistAddRequest = new GroupBlacklistAddRequest();
        DEFAULT_INSTANCE = groupBlacklistAddRequest;
        groupBlacklistAddRequest.groupId = 0;
        // The default instance holds an empty immutable list, so userIds is never null.
        DEFAULT_INSTANCE.userIds = Collections.emptyList();
    }

    private GroupBlacklistAddRequest() {
    }

    GroupBlacklistAddRequest(Builder builder, byte b) {
        this(builder);
    }

    private GroupBlacklistAddRequest(Builder builder) {
        super(builder);
    }

    public static Builder newBuilder(GroupBlacklistAddRequest groupBlacklistAddRequest) {
        return new Builder().mergeFrom(groupBlacklistAddRequest);
    }

    public static GroupBlacklistAddRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasGroupId() {
        return (this.bitField0 & 1) == 1;
    }

    public final long getGroupId() {
        return this.groupId;
    }

    public final List<Long> getUserIdsList() {
        return this.userIds;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing. The result is discarded.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            // A negative long is written as a 10-byte varint, as usual for uint64.
            output.writeUInt64(1, this.groupId);
        }
        // Each id gets its own tag 16, the unpacked form. Builder.mergeFromStream reads this form
        // as well as the packed one.
        for (int i = 0; i < this.userIds.size(); i++) {
            output.writeUInt64(2, this.userIds.get(i).longValue());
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
        // Example: groupId 1 costs 2 bytes (tag plus value). With userIds [5, 300], valuesSize is
        // 1 + 2 = 3, plus 2 tag bytes, for a total of 7.
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeUInt64Size(1, this.groupId) + 0;
        } else {
            size = 0;
        }
        int valuesSize = 0;
        for (int index = 0; index < this.userIds.size(); index++) {
            valuesSize += CodedOutputStream.computeUInt64SizeNoTag(this.userIds.get(index).longValue());
        }
        // Each element also needs a one-byte tag. Field 2 with wire type 0 gives 2 << 3 | 0 = 16,
        // which fits in one byte, so three elements add 3 bytes on top of their encoded userIds.
        size = (size + valuesSize) + (this.userIds.size() * 1);
        this.memoizedSize = size;
        return size;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public GroupBlacklistAddRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Builder newBuilder() {
        return new Builder();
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

    public static final class Builder extends GeneratedMessageLite.Builder<GroupBlacklistAddRequest, GroupBlacklistAddRequest.Builder> {
        /**
         * Bit 1 records that groupId was set, and bit 2 records that userIds is an ArrayList this
         * builder owns. Only bit 1 is copied into the message.
         */
        private int bitField0;
        private long groupId;
        private List<Long> userIds = Collections.emptyList();

        private Builder() {
        }

        private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 8 is field 1 as a varint (1 << 3 | 0). Tag 16 is field 2 unpacked (2 <<
                    // 3 | 0), and tag 18 is field 2 packed (2 << 3 | 2). A repeated tag 8
                    // overwrites the earlier groupId.
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 18) {
                                if (!parseUnknownField(input, extensionRegistryLite, tag)) {
                                    break;
                                }
                            } else {
                                // Packed encoding of the repeated userIds
                                int limit = input.pushLimit(input.readRawVarint32());
                                while (input.getBytesUntilLimit() > 0) {
                                    long element = input.readUInt64();
                                    // After the first element the ownership bit stays set, so the
                                    // list is copied at most once per packed run.
                                    ensureValuesIsMutable();
                                    this.userIds.add(Long.valueOf(element));
                                }
                                // Restores the enclosing limit so parsing continues past the
                                // packed block.
                                input.popLimit(limit);
                            }
                        } else {
                            ensureValuesIsMutable();
                            this.userIds.add(Long.valueOf(input.readUInt64()));
                        }
                    } else {
                        this.bitField0 |= 1;
                        this.groupId = input.readUInt64();
                    }
                } else {
                    break;
                }
            }
            return this;
        }

        private Builder copyBuilder() {
            return new Builder().mergeFrom(buildPartial());
        }

        /**
         * Bit 2 of the builder means userIds is a private ArrayList. Otherwise the list may be the
         * shared empty list or one taken from a built message, and adding to it would throw or
         * alter that message.
         */
        private void ensureValuesIsMutable() {
            if ((this.bitField0 & 2) != 2) {
                this.userIds = new ArrayList(this.userIds);
                this.bitField0 |= 2;
            }
        }

        public final GroupBlacklistAddRequest build() {
            GroupBlacklistAddRequest message = buildPartial();
            if (message.isInitialized()) {
                return message;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(message);
        }

        /**
         * Marks the field as set even for 0, so 0 is still serialized.
         */
        public final Builder setGroupId(long groupId) {
            this.bitField0 |= 1;
            this.groupId = groupId;
            return this;
        }

        public final Builder mergeFrom(GroupBlacklistAddRequest groupBlacklistAddRequest) {
            // Returns early on the default instance. Any other message is merged field by field.
            if (groupBlacklistAddRequest == GroupBlacklistAddRequest.getDefaultInstance()) {
                return this;
            }
            if (groupBlacklistAddRequest.hasGroupId()) {
                setGroupId(groupBlacklistAddRequest.getGroupId());
            }
            // If this builder's list is empty, it adopts the other message's read-only list by
            // reference instead of copying the elements. Clearing bit 2 makes the next add copy
            // it. Example: merging a message with [1, 2] into an empty builder shares that list,
            // and a later addAllUserIds([3]) builds a new [1, 2, 3] while the message keeps [1,
            // 2].
            if (!groupBlacklistAddRequest.userIds.isEmpty()) {
                if (this.userIds.isEmpty()) {
                    this.userIds = groupBlacklistAddRequest.userIds;
                    // -3 is ~2, so only the ownership bit is cleared and the groupId bit stays.
                    this.bitField0 &= -3;
                } else {
                    ensureValuesIsMutable();
                    this.userIds.addAll(groupBlacklistAddRequest.userIds);
                }
            }
            return this;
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

        public final Builder addAllUserIds(Iterable<? extends Long> iterable) {
            // Ownership is taken before the library helper appends, so the elements land in this
            // builder's own ArrayList.
            ensureValuesIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.userIds);
            return this;
        }

        public final GroupBlacklistAddRequest buildPartial() {
            // Carries only the groupId presence bit into the message.
            int i = 0;
            GroupBlacklistAddRequest groupBlacklistAddRequest = new GroupBlacklistAddRequest(this, (byte) 0);
            if ((this.bitField0 & 1) == 1) {
                i = 1;
            }
            groupBlacklistAddRequest.groupId = this.groupId;
            if ((this.bitField0 & 2) == 2) {
                // Freezes the list for the message. Clearing bit 2 makes the next
                // ensureValuesIsMutable copy it. Without that, adds would go to the read-only
                // wrapper and throw UnsupportedOperationException.
                this.userIds = Collections.unmodifiableList(this.userIds);
                this.bitField0 &= -3;
            }
            groupBlacklistAddRequest.userIds = this.userIds;
            groupBlacklistAddRequest.bitField0 = i;
            return groupBlacklistAddRequest;
        }

        public GroupBlacklistAddRequest getDefaultInstanceForType() {
            return GroupBlacklistAddRequest.getDefaultInstance();
        }

        /**
         * There are no required fields, so build never throws for this type.
         */
        public final boolean isInitialized() {
            return true;
        }
    }
}
