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
import com.google.protobuf.ByteString;

/**
 * Message with three optional scalar fields (groupId in field 1, data in field 2, access in field 3)
 * and repeated userIds in field 4. Bits 1, 2 and 4 of bitField record which scalars were set. An unset
 * scalar still reads as its default, so callers use the has methods to tell it apart.
 */
public final class GroupAdminListRequest extends GeneratedMessageLite {
    private static final GroupAdminListRequest DEFAULT_INSTANCE = new GroupAdminListRequest();
    private int bitField;
    private ByteString data;
    private boolean access;
    private List<Long> userIds;
    private int groupId;
    /**
     * -1 means not yet computed. The only other value ever stored is 1, so isInitialized always
     * returns true.
     */
    private int memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. Fields are assigned only in buildPartial, so the first computed
     * size stays valid.
     */
    private int memoizedSerializedSize = -1;

    public static final class Builder extends GeneratedMessageLite.Builder<GroupAdminListRequest, GroupAdminListRequest.Builder> {
        /**
         * Bits 1, 2 and 4 mirror the message's presence bits. Bit 8 exists only in the builder and
         * means userIds is a private ArrayList this builder may mutate.
         */
        private int bitField;
        private ByteString data = ByteString.EMPTY;
        private boolean access;
        private List<Long> userIds = Collections.emptyList();
        private int groupId;

        private Builder() {
        }

        private Builder mergeFromInternal(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags follow field << 3 | wire type. 8, 24 and 32 are fields 1, 3 and 4 as
                // varints, and 18 is field 2 length-delimited. Tag 0 ends the loop.
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.bitField |= 1;
                        this.groupId = input.readUInt32();
                        break;
                    case 18:
                        this.bitField |= 2;
                        this.data = input.readBytes();
                        break;
                    case 24:
                        this.bitField |= 4;
                        this.access = input.readBool();
                        break;
                    case 32:
                        ensureIdsMutable();
                        this.userIds.add(Long.valueOf(input.readUInt64()));
                        break;
                    // 34 is field 4 with wire type 2 (4 << 3 | 2), so userIds may arrive packed as
                    // well as one per tag 32. Both forms append to the same list in arrival order.
                    case 34:
                        // packed encoding of the repeated userIds
                        int limit = input.pushLimit(input.readRawVarint32());
                        while (input.getBytesUntilLimit() > 0) {
                            long value = input.readUInt64();
                            // Only the first call copies the list. After that, bit 8 is set and
                            // the call is just a check.
                            ensureIdsMutable();
                            this.userIds.add(Long.valueOf(value));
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

        public final Builder setGroupId(int i) {
            this.bitField |= 1;
            this.groupId = i;
            return this;
        }

        /**
         * Null is rejected, so data is never null in a built message.
         */
        public final Builder setData(ByteString byteString) {
            if (byteString != null) {
                this.bitField |= 2;
                this.data = byteString;
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Scalars set in other overwrite this builder's values, while userIds are appended rather than
         * replaced. The default instance has no bits set and no userIds, so skipping it changes
         * nothing.
         */
        public final Builder mergeFrom(GroupAdminListRequest other) {
            if (other == GroupAdminListRequest.getDefaultInstance()) {
                return this;
            }
            if (other.hasGroupId()) {
                setGroupId(other.getGroupId());
            }
            if (other.hasData()) {
                setData(other.getData());
            }
            if (other.hasAccess()) {
                setAccess(other.getAccess());
            }
            if (!other.userIds.isEmpty()) {
                if (this.userIds.isEmpty()) {
                    // Shares other's list without copying and clears bit 8. The next write then
                    // copies first, so other's list is never mutated.
                    this.userIds = other.userIds;
                    this.bitField &= -9;
                } else {
                    ensureIdsMutable();
                    this.userIds.addAll(other.userIds);
                }
            }
            return this;
        }

        public final Builder addAllUserIds(Iterable<? extends Long> values) {
            ensureIdsMutable();
            AbstractMessageLite.Builder.addAll(values, this.userIds);
            return this;
        }

        public final Builder setAccess(boolean access) {
            this.bitField |= 4;
            this.access = access;
            return this;
        }

        /**
         * Never throws here, since isInitialized always returns true.
         */
        public final GroupAdminListRequest build() {
            GroupAdminListRequest result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }

        /**
         * Values are copied even when unset, so an unset field carries the builder default (0,
         * ByteString.EMPTY, false).
         */
        public final GroupAdminListRequest buildPartial() {
            GroupAdminListRequest result = new GroupAdminListRequest(this);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if ((from_bitField & 1) == 1) {
                to_bitField = 1;
            }
            result.groupId = this.groupId;
            if ((from_bitField & 2) == 2) {
                to_bitField |= 2;
            }
            result.data = this.data;
            if ((from_bitField & 4) == 4) {
                to_bitField |= 4;
            }
            result.access = this.access;
            // The list is frozen and bit 8 cleared before it is shared with result. Any later
            // write through this builder copies first and leaves the built message unchanged.
            if ((this.bitField & 8) == 8) {
                this.userIds = Collections.unmodifiableList(this.userIds);
                this.bitField &= -9;
            }
            result.userIds = this.userIds;
            // Bit 8 is left out, because it only has meaning inside the builder.
            result.bitField = to_bitField;
            return result;
        }

        /**
         * buildPartial freezes userIds, so the clone and this builder share one list until either
         * writes. The writer then copies, so neither builder can affect the other.
         */
        private Builder cloneBuilder() {
            return new Builder().mergeFrom(buildPartial());
        }

        private void ensureIdsMutable() {
            if ((this.bitField & 8) != 8) {
                this.userIds = new ArrayList<>(this.userIds);
                this.bitField |= 8;
            }
        }

        public GroupAdminListRequest getDefaultInstanceForType() {
            return GroupAdminListRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }

    public static Builder newBuilder(GroupAdminListRequest prototype) {
        return new Builder().mergeFrom(prototype);
    }

    public static GroupAdminListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    static {
        DEFAULT_INSTANCE.groupId = 0;
        DEFAULT_INSTANCE.data = ByteString.EMPTY;
        DEFAULT_INSTANCE.access = false;
        DEFAULT_INSTANCE.userIds = Collections.emptyList();
    }

    private GroupAdminListRequest() {
    }

    private GroupAdminListRequest(Builder builder) {
        super(builder);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeUInt32(1, this.groupId);
        }
        if ((this.bitField & 2) == 2) {
            output.writeBytes(2, this.data);
        }
        if ((this.bitField & 4) == 4) {
            output.writeBool(3, this.access);
        }
        for (int i = 0; i < this.userIds.size(); i++) {
            output.writeUInt64(4, this.userIds.get(i).longValue());
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size = 0 + CodedOutputStream.computeUInt32Size(1, this.groupId);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.data);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(3, this.access);
        }
        int dataSize = 0;
        for (int i = 0; i < this.userIds.size(); i++) {
            dataSize += CodedOutputStream.computeUInt64SizeNoTag(this.userIds.get(i).longValue());
        }
        // Each id adds one tag byte on top of dataSize, since tag 32 fits in a single varint byte.
        // For example, three userIds add 3 bytes beyond their values.
        size += (this.userIds.size() * 1) + dataSize;
        this.memoizedSerializedSize = size;
        return size;
    }

    public final boolean hasGroupId() {
        return (this.bitField & 1) == 1;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final boolean hasData() {
        return (this.bitField & 2) == 2;
    }

    public final ByteString getData() {
        return this.data;
    }

    public final boolean hasAccess() {
        return (this.bitField & 4) == 4;
    }

    public final boolean getAccess() {
        return this.access;
    }

    public final List<Long> getUserIdsList() {
        return this.userIds;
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
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public GroupAdminListRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
}
