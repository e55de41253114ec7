package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Message with two optional 64-bit fields, 1 (groupId) and 2 (end). Bit 1 of bitField0_ marks groupId
 * as present and bit 2 marks end. Nothing here checks how groupId and end are ordered.
 */
public final class GroupUnreadRequest extends GeneratedMessageLite {

    private static final GroupUnreadRequest DEFAULT_INSTANCE;
    private int bitField0_;
    private long groupId;
    private long end;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private GroupUnreadRequest(Builder builder) {
        super(builder);
    }

    GroupUnreadRequest(Builder builder, byte unused) {
        this(builder);
    }

    public static GroupUnreadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Both presence bits stay clear, so both has-methods return false on the default instance
        // and its size is 0.
        GroupUnreadRequest instance;
        instance = new GroupUnreadRequest();
        DEFAULT_INSTANCE = instance;
        instance.groupId = 0L;
        DEFAULT_INSTANCE.end = 0L;
    }

    private GroupUnreadRequest() {
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(GroupUnreadRequest groupUnreadRequest) {
        return Builder.create().mergeFrom(groupUnreadRequest);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        // Only fields marked present are written. A groupId set to 0 is still written; one never set
        // is not.
        if ((bitField0_ & 1) == 1) {
            output.writeInt64(1, groupId);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeInt64(2, end);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not yet computed, since sizes are never negative. The cache is
        // never cleared. That holds because the fields are assigned only in the static block and
        // in buildPartial, before the instance is returned.
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }

        int size = 0;
        if ((bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt64Size(1, groupId);
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, end);
        }

        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasGroupId() {
        return (bitField0_ & 1) == 1;
    }

    public long getGroupId() {
        return groupId;
    }

    public boolean hasEnd() {
        return (bitField0_ & 2) == 2;
    }

    public long getEnd() {
        return end;
    }

    public boolean isInitialized() {
        int i = memoizedIsInitialized;
        if (i != -1) {
            return i == 1;
        }
        // No field is required, so this always returns true and build never throws.
        memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public GroupUnreadRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupUnreadRequest, GroupUnreadRequest.Builder> {
        private int bitField0_;
        private long groupId;
        private long end;

        private Builder() {
        }

        // Reads tagged fields until the end of input or until an unknown field stops parsing
        private Builder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags follow the protobuf rule field << 3 | wire type. 8 is field 1 and 16 is
                // field 2, both varint. Tag 0 ends the input.
                if (tag == 0) {
                    return this;
                }
                // A repeated tag overwrites the earlier value, so the last one wins. Fields read
                // before a stop or an IOException stay set on this builder.
                if (tag == 8) {
                    bitField0_ |= 1;
                    groupId = input.readInt64();
                } else if (tag == 16) {
                    bitField0_ |= 2;
                    end = input.readInt64();
                } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                    return this;
                }
            }
        }

        static Builder create() {
            return new Builder();
        }

        private Builder copy() {
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public Builder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return readFrom(input, extensionRegistry);
        }

        @Override
        public Builder clone() {
            return copy();
        }

        public Builder setGroupId(long groupId) {
            bitField0_ |= 1;
            this.groupId = groupId;
            return this;
        }

        public Builder mergeFrom(GroupUnreadRequest other) {
            // This is an identity check only. An instance equal to the default but not the same
            // object goes through the checks below.
            if (other == GroupUnreadRequest.getDefaultInstance()) {
                return this;
            }
            // Only fields present in other overwrite; absent ones keep this builder's values.
            if (other.hasGroupId()) {
                setGroupId(other.getGroupId());
            }
            if (other.hasEnd()) {
                long otherEnd = other.getEnd();
                bitField0_ |= 2;
                end = otherEnd;
            }
            return this;
        }

        public GroupUnreadRequest build() {
            GroupUnreadRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public GroupUnreadRequest buildPartial() {
            // Values are copied even when unset, as 0; only the presence bits decide what is
            // reported and written. Later setter calls on this builder do not change the returned
            // message.
            int toBits = 0;
            GroupUnreadRequest result = new GroupUnreadRequest(this, (byte) 0);
            int fromBits = bitField0_;
            if ((fromBits & 1) == 1) {
                toBits = 1;
            }
            result.groupId = groupId;
            if ((fromBits & 2) == 2) {
                toBits |= 2;
            }
            result.end = end;
            result.bitField0_ = toBits;
            return result;
        }

        public GroupUnreadRequest getDefaultInstanceForType() {
            return GroupUnreadRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }
}
