/*
 * Defines a protobuf-lite request holding an optional uint64 groupId in field 1 and a list of
 * uint64 userIds in field 2, with a Builder that assembles it. Values reach the Builder through
 * setGroupId, addAllUserIds, mergeFrom or stream parsing, which takes userIds in either packed or
 * unpacked form. buildPartial wraps the list read-only, gives it to the message and drops the
 * builder's ownership bit, so further adds first copy the list. Serialization writes groupId only
 * when its bit is set, then each id with its own tag, and caches the size.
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
 * Holds an optional 64-bit field 1 (groupId) and a repeated field 2 (userIds). bitField0 bit 1
 * records whether groupId was set, so a groupId explicitly set to 0 is still written.
 */
public final class GroupMemberListDeleteRequest extends GeneratedMessageLite {
    /**
     * Shared instance with no groupId bit and an empty list. Builder.mergeFrom returns early on
     * this exact object.
     */
    private static final GroupMemberListDeleteRequest DEFAULT_INSTANCE;
    private int bitField0;
    private int memoizedIsInitialized = -1;
    private int memoizedSize = -1;
    /**
     * Holds 0 when unset. Use hasGroupId to tell that apart from an explicit 0.
     */
    private long groupId;
    private List<Long> userIds;

    static {
        GroupMemberListDeleteRequest groupMemberListDeleteRequest = new GroupMemberListDeleteRequest();
        DEFAULT_INSTANCE = groupMemberListDeleteRequest;
        groupMemberListDeleteRequest.groupId = 0;
        // The default instance holds an empty immutable list, so userIds is never null.
        DEFAULT_INSTANCE.userIds = Collections.emptyList();
    }

    private GroupMemberListDeleteRequest() {
    }

    GroupMemberListDeleteRequest(Builder builder, byte b) {
        this(builder);
    }

    private GroupMemberListDeleteRequest(Builder builder) {
        super(builder);
    }

    public static Builder newBuilder(GroupMemberListDeleteRequest groupMemberListDeleteRequest) {
        return new Builder().mergeFrom(groupMemberListDeleteRequest);
    }

    public static GroupMemberListDeleteRequest getDefaultInstance() {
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
        // Fills the size cache before writing. The value is not used here.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeUInt64(1, this.groupId);
        }
        // Ids are written unpacked, each with tag 16, in list order. Duplicates are written as
        // they stand.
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
        // Example: groupId 300 costs 1 tag byte plus 2 value bytes, so 3. With userIds [7], that
        // adds 1 value byte and 1 tag byte, for a total of 5.
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeUInt64Size(1, this.groupId) + 0;
        } else {
            size = 0;
        }
        int valuesSize = 0;
        for (int index = 0; index < this.userIds.size(); index++) {
            valuesSize += CodedOutputStream.computeUInt64SizeNoTag(this.userIds.get(index).longValue());
        }
        // Each element adds one tag byte, because 2 << 3 | 0 = 16 fits in a single byte. Four
        // elements add 4 bytes on top of their encoded userIds.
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

    public GroupMemberListDeleteRequest getDefaultInstanceForType() {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GroupMemberListDeleteRequest, GroupMemberListDeleteRequest.Builder> {
        /**
         * Bit 1 records that groupId was set, and bit 2 records that userIds is an ArrayList owned
         * by this builder. Only bit 1 goes into the message.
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
                    // Tag 8 is field 1 as a varint. Tag 16 is field 2 unpacked, and tag 18 is
                    // field 2 packed, which is a length followed by varints. A second tag 8
                    // replaces the earlier groupId.
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 18) {
                                // A false result stops parsing, and the userIds read so far stay in
                                // the builder.
                                if (!parseUnknownField(input, extensionRegistryLite, tag)) {
                                    break;
                                }
                            } else {
                                // Packed encoding of the repeated userIds
                                int limit = input.pushLimit(input.readRawVarint32());
                                while (input.getBytesUntilLimit() > 0) {
                                    long element = input.readUInt64();
                                    ensureValuesIsMutable();
                                    this.userIds.add(Long.valueOf(element));
                                }
                                input.popLimit(limit);
                            }
                        } else {
                            // An unpacked element is appended one at a time. The ownership check
                            // copies the list only the first time.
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

        private void ensureValuesIsMutable() {
            // Bit 2 of the builder means userIds is an ArrayList of its own. Without it, an add
            // would hit the shared empty list or a built message's read-only list.
            if ((this.bitField0 & 2) != 2) {
                this.userIds = new ArrayList(this.userIds);
                this.bitField0 |= 2;
            }
        }

        public final GroupMemberListDeleteRequest build() {
            GroupMemberListDeleteRequest message = buildPartial();
            if (message.isInitialized()) {
                return message;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(message);
        }

        /**
         * Sets the presence bit even for 0, so an explicit 0 is still written.
         */
        public final Builder setGroupId(long groupId) {
            this.bitField0 |= 1;
            this.groupId = groupId;
            return this;
        }

        public final Builder mergeFrom(GroupMemberListDeleteRequest groupMemberListDeleteRequest) {
            if (groupMemberListDeleteRequest == GroupMemberListDeleteRequest.getDefaultInstance()) {
                return this;
            }
            if (groupMemberListDeleteRequest.hasGroupId()) {
                setGroupId(groupMemberListDeleteRequest.getGroupId());
            }
            // An empty source list changes nothing. Otherwise an empty builder adopts the source's
            // read-only list by reference, and clearing bit 2 forces a copy on the next add. A
            // non-empty builder appends the source's ids after its own.
            if (!groupMemberListDeleteRequest.userIds.isEmpty()) {
                if (this.userIds.isEmpty()) {
                    this.userIds = groupMemberListDeleteRequest.userIds;
                    this.bitField0 &= -3;
                } else {
                    ensureValuesIsMutable();
                    this.userIds.addAll(groupMemberListDeleteRequest.userIds);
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

        /**
         * Takes ownership before appending, so the added ids never reach a list that a built
         * message holds.
         */
        public final Builder addAllUserIds(Iterable<? extends Long> iterable) {
            ensureValuesIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.userIds);
            return this;
        }

        public final GroupMemberListDeleteRequest buildPartial() {
            // Receives only the groupId bit. The ownership bit stays with the builder.
            int i = 0;
            GroupMemberListDeleteRequest groupMemberListDeleteRequest = new GroupMemberListDeleteRequest(this, (byte) 0);
            if ((this.bitField0 & 1) == 1) {
                i = 1;
            }
            groupMemberListDeleteRequest.groupId = this.groupId;
            // Wraps the list read-only and clears bit 2. The builder keeps the same wrapper, so
            // its next add copies into a new ArrayList and the message's list stays as built.
            if ((this.bitField0 & 2) == 2) {
                this.userIds = Collections.unmodifiableList(this.userIds);
                this.bitField0 &= -3;
            }
            groupMemberListDeleteRequest.userIds = this.userIds;
            groupMemberListDeleteRequest.bitField0 = i;
            return groupMemberListDeleteRequest;
        }

        public GroupMemberListDeleteRequest getDefaultInstanceForType() {
            return GroupMemberListDeleteRequest.getDefaultInstance();
        }

        /**
         * There are no required fields, so build always succeeds here.
         */
        public final boolean isInitialized() {
            return true;
        }
    }
}
