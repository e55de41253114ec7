/*
 * Defines an immutable protobuf-lite message with two optional signed 64-bit fields, groupId and
 * userId, and its Builder. A Builder collects values from setters, from another message through
 * mergeFrom, or from a CodedInputStream. buildPartial then copies both values plus a presence mask
 * into a new message. writeTo and getSerializedSize test the same mask bits in the same order, so
 * each emitted field is counted in the size and each counted field is emitted. The shared default
 * instance has an empty mask and writes nothing.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Two optional longs: groupId is field 1 (bit 1) and userId is field 2 (bit 2). Each is tracked
 * separately, so a set 0 differs from unset.
 */
public final class GroupMemberPermissionRequest extends GeneratedMessageLite {
    private static final GroupMemberPermissionRequest DEFAULT_INSTANCE;
    /**
     * Bit 1 marks groupId present and bit 2 marks userId present; the two are set independently.
     */
    private int bitField0;
    private long groupId;
    private long userId;
    private int memoizedIsInitialized = -1;
    /**
     * -1 until the first getSerializedSize call stores the computed size.
     */
    private int memoizedSerializedSize = -1;

    private GroupMemberPermissionRequest() {
    }

    private GroupMemberPermissionRequest(Builder builder) {
        super(builder);
    }

    /**
     * Used by buildPartial; the byte argument only picks this overload.
     */
    GroupMemberPermissionRequest(Builder builder, byte unused) {
        this(builder);
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(GroupMemberPermissionRequest prototype) {
        return Builder.create().mergeFrom(prototype);
    }

    public static GroupMemberPermissionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before writing.
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            // Signed varint encoding: a negative groupId is written as ten varint bytes after the
            // tag.
            output.writeInt64(1, this.groupId);
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeInt64(2, this.userId);
        }

    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // The cache is never cleared, so fields must not change after the groupId size call.
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // Example: only userId set gives size computeInt64Size(2, userId), with nothing added for field
                // 1.
                size = 0 + CodedOutputStream.computeInt64Size(1, this.groupId);
            }

            if ((this.bitField0 & 2) == 2) {
                // Worked example: groupId 5 and userId -1 give (1 + 1) + (1 + 10) = 13 bytes.
                size += CodedOutputStream.computeInt64Size(2, this.userId);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public final boolean hasGroupId() {
        // A set 0 returns true here, even though getGroupId gives the same 0 as for an unset
        // field.
        return (this.bitField0 & 1) == 1;
    }

    public final long getGroupId() {
        return this.groupId;
    }

    public final boolean hasUserId() {
        return (this.bitField0 & 2) == 2;
    }

    public final long getUserId() {
        return this.userId;
    }

    // There are no required fields, so the message is always initialized.
    public final boolean isInitialized() {
        int initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            // Only 1 is ever stored, so a cached value returns true.
            return initialized == 1;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public GroupMemberPermissionRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    static {
        DEFAULT_INSTANCE = new GroupMemberPermissionRequest();
        // The mask stays 0, so hasGroupId and hasUserId are both false on the default.
        DEFAULT_INSTANCE.groupId = 0L;
        DEFAULT_INSTANCE.userId = 0L;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupMemberPermissionRequest, GroupMemberPermissionRequest.Builder> {
        private int bitField0;
        private long groupId;
        private long userId;

        private Builder() {
        }

        // Reads tagged fields until the end of input or a tag that cannot be handled.
        private Builder parseFields(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }

                // Tag 8 is field 1 and tag 16 is (2 << 3) | 0, field 2, both varints; other tags
                // go to parseUnknownField, and a false result from it ends parsing with the values
                // read so far.
                if (tag != 8) {
                    if (tag != 16) {
                        if (this.parseUnknownField(input, registry, tag)) {
                            continue;
                        }

                        return this;
                    }

                    this.bitField0 |= 2;
                    this.userId = input.readInt64();
                } else {
                    this.bitField0 |= 1;
                    // A later field 1 in the same input replaces the earlier value.
                    this.groupId = input.readInt64();
                }
            }
        }

        static Builder create() {
            return new Builder();
        }

        /**
         * Sets presence even when groupId is 0, so the zero is written.
         */
        public final Builder setGroupId(long groupId) {
            this.bitField0 |= 1;
            this.groupId = groupId;
            return this;
        }

        /**
         * Same rule as setGroupId: presence is set even for 0, here with bit 2.
         */
        public final Builder setUserId(long userId) {
            this.bitField0 |= 2;
            this.userId = userId;
            return this;
        }

        public final Builder mergeFrom(GroupMemberPermissionRequest other) {
            // Skips the default instance by identity, since it carries no set fields.
            if (other == GroupMemberPermissionRequest.getDefaultInstance()) {
                return this;
            } else {
                // Each field is copied only when present in other, so unset fields never clear
                // this builder's values.
                if (other.hasGroupId()) {
                    this.setGroupId(other.getGroupId());
                }

                if (other.hasUserId()) {
                    long userId = other.getUserId();
                    // Marks userId as present even for 0, the same way setGroupId does for groupId.
                    this.bitField0 |= 2;
                    this.userId = userId;
                }

                return this;
            }
        }

        /**
         * With no required fields, this returns what buildPartial returns.
         */
        public final GroupMemberPermissionRequest build() {
            GroupMemberPermissionRequest message = this.buildPartial();
            if (message.isInitialized()) {
                return message;
            } else {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(message);
            }
        }

        public final GroupMemberPermissionRequest buildPartial() {
            GroupMemberPermissionRequest message = new GroupMemberPermissionRequest(this, (byte) 0);
            // Values are copied regardless of presence; the mask alone marks what is set. For
            // example, only userId set gives bitField0 = 2.
            int bits = 0;
            if ((this.bitField0 & 1) == 1) {
                bits = 1;
            }

            message.groupId = this.groupId;
            // allBits starts from the groupId bit and adds bit 2 when userId is set, giving 0, 1,
            // 2 or 3.
            int allBits = bits;
            if ((this.bitField0 & 2) == 2) {
                allBits = bits | 2;
            }

            message.userId = this.userId;
            message.bitField0 = allBits;
            return message;
        }

        private Builder cloneBuilder() {
            // Copies through buildPartial and mergeFrom, carrying both values and their presence
            // bits into a new builder.
            return (new Builder()).mergeFrom(this.buildPartial());
        }

        @Override
        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            // Merges into the current state rather than replacing it.
            return this.parseFields(input, registry);
        }

        @Override
        public final Builder clone() {
            return this.cloneBuilder();
        }

        public GroupMemberPermissionRequest getDefaultInstanceForType() {
            return GroupMemberPermissionRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            // Returns true without checking, since neither field is required.
            return true;
        }
    }
}
