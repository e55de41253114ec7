/*
 * Holds a user id and an end value, encodes them as protobuf wire bytes and decodes them back. A
 * Builder collects values from setUserId, another message or a CodedInputStream. buildPartial
 * copies those values and their presence bits into a new message, and build adds an initialization
 * check that always passes. The message consults only its presence bits when measuring or writing,
 * and it caches its size on first use, so its fields must not change once it is built.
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
 * Message with two optional 64-bit fields, 1 (userId) and 2 (end), whose presence is tracked by
 * bits 1 and 2 of bitField0_. No ordering between the two is enforced here.
 */
public final class AddNoDisturbUserRequest extends GeneratedMessageLite {

    /**
     * Shared instance with no presence bits set; getDefaultInstance and both
     * getDefaultInstanceForType methods return it.
     */
    private static final AddNoDisturbUserRequest DEFAULT_INSTANCE;
    private int bitField0_;
    private long userId;
    private long end;
    private int memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; later calls return the stored count.
     */
    private int memoizedSerializedSize = -1;

    private AddNoDisturbUserRequest(Builder builder) {
        super(builder);
    }

    /**
     * The extra byte only selects this overload, which buildPartial calls; its value is ignored.
     */
    AddNoDisturbUserRequest(Builder builder, byte unused) {
        this(builder);
    }

    public static AddNoDisturbUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        AddNoDisturbUserRequest instance;
        // The no-argument constructor leaves bitField0_ at 0, so both has methods return false and
        // writeTo emits no bytes for this instance.
        instance = new AddNoDisturbUserRequest();
        DEFAULT_INSTANCE = instance;
        instance.userId = 0L;
        DEFAULT_INSTANCE.end = 0L;
    }

    private AddNoDisturbUserRequest() {
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(AddNoDisturbUserRequest addNoDisturbUserRequest) {
        return Builder.create().mergeFrom(addNoDisturbUserRequest);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the cached size before anything is written; fields then go out in number order, 1
        // before 2.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            // writeInt64 encodes a varint, so 0 takes 1 byte and any negative value takes 10.
            output.writeInt64(1, userId);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeInt64(2, end);
        }
    }

    @Override
    public int getSerializedSize() {
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }

        int size = 0;
        if ((bitField0_ & 1) == 1) {
            // Worked example: userId 300 with end unset gives 1 tag byte plus a 2-byte varint, 3
            // bytes in all, while a negative userId costs 1 + 10 = 11 bytes.
            size = 0 + CodedOutputStream.computeInt64Size(1, userId);
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, end);
        }

        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasUserId() {
        return (bitField0_ & 1) == 1;
    }

    public long getUserId() {
        return userId;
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
        // No field is required, so the answer is always true and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        // Merges this message into a fresh builder, so edits to the builder leave this message
        // unchanged.
        return newBuilder(this);
    }

    public AddNoDisturbUserRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AddNoDisturbUserRequest, AddNoDisturbUserRequest.Builder> {
        private int bitField0_;
        private long userId;
        private long end;

        private Builder() {
        }

        // Reads tagged fields until the end of input or until an unknown field stops parsing
        private Builder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint (1 << 3 | 0) and tag 16 is field 2 (2 << 3 | 0); a
                // field seen twice keeps the last value read.
                if (tag == 8) {
                    bitField0_ |= 1;
                    userId = input.readInt64();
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
            // Goes through a built snapshot, so the clone gets the same values and presence bits
            // in its own fields.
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

        public Builder setUserId(long userId) {
            bitField0_ |= 1;
            this.userId = userId;
            return this;
        }

        public Builder mergeFrom(AddNoDisturbUserRequest other) {
            // The default instance has no presence bits, so merging it would change nothing.
            if (other == AddNoDisturbUserRequest.getDefaultInstance()) {
                return this;
            }
            // Only fields present in other overwrite this builder; the rest keep what the builder
            // already holds.
            if (other.hasUserId()) {
                setUserId(other.getUserId());
            }
            if (other.hasEnd()) {
                long otherEnd = other.getEnd();
                bitField0_ |= 2;
                end = otherEnd;
            }
            return this;
        }

        public AddNoDisturbUserRequest build() {
            AddNoDisturbUserRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public AddNoDisturbUserRequest buildPartial() {
            // Values are copied whether or not they are set, as 0 when unset; the presence bits
            // decide what hasUserId, hasEnd and the writer see.
            int toBits = 0;
            AddNoDisturbUserRequest result = new AddNoDisturbUserRequest(this, (byte) 0);
            int fromBits = bitField0_;
            if ((fromBits & 1) == 1) {
                toBits = 1;
            }
            result.userId = userId;
            if ((fromBits & 2) == 2) {
                toBits |= 2;
            }
            result.end = end;
            result.bitField0_ = toBits;
            return result;
        }

        public AddNoDisturbUserRequest getDefaultInstanceForType() {
            return AddNoDisturbUserRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }
}
