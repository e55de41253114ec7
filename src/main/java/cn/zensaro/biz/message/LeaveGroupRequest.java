/*
 * Defines a protobuf-lite request holding a single optional uint64 groupId in field 1, built
 * through its Builder. setGroupId, mergeFrom and stream parsing each store the value and set bit 1
 * in the builder. buildPartial copies both into a new message. writeTo and getSerializedSize
 * include the field only when the bit is set, and the size is cached after the first computation.
 */
package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Holds one optional 64-bit field 1. Presence is kept in bit 1 of bitField0, apart from the groupId,
 * so a groupId set to 0 differs from an unset field.
 */
public final class LeaveGroupRequest extends GeneratedMessageLite {
    /**
     * Shared instance with no bit set. Builder.mergeFrom returns early on this exact object.
     */
    private static final LeaveGroupRequest DEFAULT_INSTANCE;
    private int bitField0;
    private int memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The value is never reset, since the message's fields change only
     * during construction.
     */
    private int memoizedSize = -1;
    private long groupId;

    static {
        LeaveGroupRequest leaveGroupRequest = new LeaveGroupRequest();
        DEFAULT_INSTANCE = leaveGroupRequest;
        leaveGroupRequest.groupId = 0;
    }

    private LeaveGroupRequest() {
    }

    LeaveGroupRequest(Builder builder, byte b) {
        this(builder);
    }

    private LeaveGroupRequest(Builder builder) {
        super(builder);
    }

    public static Builder newBuilder(LeaveGroupRequest leaveGroupRequest) {
        return new Builder().mergeFrom(leaveGroupRequest);
    }

    public static LeaveGroupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasGroupId() {
        return (this.bitField0 & 1) == 1;
    }

    public final long getGroupId() {
        return this.groupId;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache. The result is not used here.
        getSerializedSize();
        // The field is written only when set. With it unset the encoding is empty, and getSerializedSize() gives
        // 0.
        if ((this.bitField0 & 1) == 1) {
            output.writeUInt64(1, this.groupId);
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
        if ((this.bitField0 & 1) == 1) {
            // Example: groupId 1 costs a tag byte plus 1 value byte, so 2. groupId 300 needs a
            // 2-byte varint, so 3.
            size = CodedOutputStream.computeUInt64Size(1, this.groupId) + 0;
        } else {
            size = 0;
        }
        this.memoizedSize = size;
        return size;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public LeaveGroupRequest getDefaultInstanceForType() {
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

    public static final class Builder extends GeneratedMessageLite.Builder<LeaveGroupRequest, LeaveGroupRequest.Builder> {
        /**
         * Bit 1 records whether groupId was set. It is the only bit this builder uses.
         */
        private int bitField0;
        private long groupId;

        private Builder() {
        }

        private Builder copyBuilder() {
            return new Builder().mergeFrom(buildPartial());
        }

        private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted, and the builder is returned as parsed so
                // far.
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint (1 << 3 | 0). If tag 8 appears again, the later
                // groupId replaces the earlier one.
                if (tag != 8) {
                    // A false result from parseUnknownField ends parsing, and the groupId read so
                    // far stays.
                    if (!parseUnknownField(input, extensionRegistryLite, tag)) {
                        return this;
                    }
                } else {
                    this.bitField0 |= 1;
                    this.groupId = input.readUInt64();
                }
            }
        }

        public final Builder setGroupId(long groupId) {
            // Marks the field as set even for 0, so an explicit 0 is serialized.
            this.bitField0 |= 1;
            this.groupId = groupId;
            return this;
        }

        public final Builder mergeFrom(LeaveGroupRequest leaveGroupRequest) {
            if (leaveGroupRequest == LeaveGroupRequest.getDefaultInstance()) {
                return this;
            }
            // Only a set groupId overwrites, so an unset field leaves the builder's groupId as it is.
            if (leaveGroupRequest.hasGroupId()) {
                setGroupId(leaveGroupRequest.getGroupId());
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

        public final LeaveGroupRequest build() {
            LeaveGroupRequest message = buildPartial();
            // isInitialized is always true here, so build returns the result of buildPartial.
            if (message.isInitialized()) {
                return message;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(message);
        }

        public final LeaveGroupRequest buildPartial() {
            int i;
            // The value is copied whether or not it is set. The copied bit decides whether writeTo
            // emits it.
            LeaveGroupRequest leaveGroupRequest = new LeaveGroupRequest(this, (byte) 0);
            if ((this.bitField0 & 1) == 1) {
                i = 1;
            } else {
                i = 0;
            }
            leaveGroupRequest.groupId = this.groupId;
            leaveGroupRequest.bitField0 = i;
            return leaveGroupRequest;
        }

        public LeaveGroupRequest getDefaultInstanceForType() {
            return LeaveGroupRequest.getDefaultInstance();
        }

        /**
         * There are no required fields, so the builder always reports itself ready to build.
         */
        public final boolean isInitialized() {
            return true;
        }
    }
}
