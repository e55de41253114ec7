/*
 * Encodes a message of two unsigned 64-bit ids and a byte string as protobuf fields 1 and 2
 * (varint) and field 3 (length-delimited). The nested Builder takes values from its setters, from
 * a copy of another message or from stream parsing. Its buildPartial copies values and presence
 * bits into a new immutable instance. Builder and message share one bit layout, so presence passes
 * across unchanged. The message writes only the fields whose bit is set, in field-number order,
 * and caches its encoded size on first use.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;

/**
 * Message with three optional fields, each with a presence bit: userId bit 1, targetId bit 2,
 * remark bit 4. A getter returns the default even when its has-method is false.
 */
public final class FriendRemarkRequest extends GeneratedMessageLite {

    /**
     * Shared default with zero ids and an empty remark, which mergeFrom skips by identity.
     */
    private static final FriendRemarkRequest defaultInstance = new FriendRemarkRequest();
    private int flags;
    private long userId;
    private long targetId;
    private ByteString remark;
    /**
     * Both caches use -1 to mean not yet computed and are filled on first call.
     */
    private int memoizedIsInitialized = -1;
    private int memoizedSize = -1;

    static {
        defaultInstance.userId = 0L;
        defaultInstance.targetId = 0L;
        defaultInstance.remark = ByteString.EMPTY;
    }

    private FriendRemarkRequest() {
    }

    private FriendRemarkRequest(Builder builder) {
        super(builder);
    }

    public static Builder newBuilder(FriendRemarkRequest prototype) {
        return Builder.create().mergeFrom(prototype);
    }

    public static FriendRemarkRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public final boolean hasUserId() {
        return (flags & 1) == 1;
    }

    /**
     * The uint64 value lives in a signed long, so ids of 2^63 or more read back negative while
     * keeping the same bits on the wire.
     */
    public final long getUserId() {
        return userId;
    }

    public final boolean hasTargetId() {
        return (flags & 2) == 2;
    }

    /**
     * Same signed-long storage as userId applies here.
     */
    public final long getTargetId() {
        return targetId;
    }

    public final boolean hasRemark() {
        return (flags & 4) == 4;
    }

    public final ByteString getRemark() {
        return remark;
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
        // Called only to fill the size cache before the writes; the result is discarded.
        getSerializedSize();
        if ((flags & 1) == 1) {
            output.writeUInt64(1, userId);
        }
        // Presence, not value, decides output, so a targetId explicitly set to 0 is still written.
        if ((flags & 2) == 2) {
            output.writeUInt64(2, targetId);
        }
        if ((flags & 4) == 4) {
            // Written as a length prefix followed by the raw bytes. An empty remark that is
            // present still costs a tag and a zero length.
            output.writeBytes(3, remark);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if ((flags & 0x00000001) == 0x00000001) {
            // A varint carries 7 bits per byte, so userId 300 takes 2 bytes plus a one-byte tag
            // and adds 3.
            size += CodedOutputStream.computeUInt64Size(1, userId);
        }
        if ((flags & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeUInt64Size(2, targetId);
        }
        if ((flags & 0x00000004) == 0x00000004) {
            // Adds tag, length varint and content, so a 5-byte remark adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeBytesSize(3, remark);
        }
        memoizedSize = size;
        return size;
    }


    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public FriendRemarkRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Mutable holder whose flags use the message's own bits, so buildPartial can transfer them bit
     * for bit.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<FriendRemarkRequest, FriendRemarkRequest.Builder> {
        private int flags;
        private long userId;
        private long targetId;
        /**
         * Starts as the empty byte string and is only replaced by non-null values, so a built
         * message's remark is never null.
         */
        private ByteString remark = ByteString.EMPTY;

        private Builder() {
        }


        static Builder create() {
            return new Builder();
        }


        private Builder copyBuilder() {
            // Clones by building a snapshot and merging it into a fresh builder, which copies only
            // the fields marked present.
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public final Builder mergeFrom(CodedInputStream input,
                                                               ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public final Builder clone() {
            return copyBuilder();
        }


        // Reads tagged fields until the end of input or until an unknown field stops parsing.
        private Builder mergeFromStream(CodedInputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
                throws IOException {
            while (true) {
                // 8 and 16 are fields 1 and 2 as varints, 26 is field 3 length-delimited, and 0
                // signals end of input.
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
                    case 8:
                    {
                        // If a field number repeats in the input, the later value overwrites the
                        // earlier one, so the last occurrence wins.
                        flags |= 1;
                        userId = input.readUInt64();
                        break;
                    }
                    case 16:
                    {
                        flags |= 2;
                        targetId = input.readUInt64();
                        break;
                    }
                    case 26:
                    {
                        flags |= 4;
                        remark = input.readBytes();
                        break;
                    }
                }
            }
        }


        public final Builder mergeFrom(FriendRemarkRequest other) {
            // Identity check against the default instance, which has no fields present.
            if (other == FriendRemarkRequest.getDefaultInstance()) return this;
            // Only present fields are copied. Absent fields in other leave this builder's values
            // and bits untouched, while present ones overwrite them.
            if (other.hasUserId()) {
                setUserId(other.getUserId());
            }
            if (other.hasTargetId()) {
                setTargetId(other.getTargetId());
            }
            if (other.hasRemark()) {
                setRemark(other.getRemark());
            }
            return this;
        }


        public final FriendRemarkRequest buildPartial() {
            FriendRemarkRequest result = new FriendRemarkRequest(this);
            // Each builder bit maps to the same message bit, so flags 5 (userId and remark set)
            // yields message flags 5.
            int from_flags = flags;
            int to_flags = 0;
            if ((from_flags & 0x00000001) == 0x00000001) {
                to_flags |= 0x00000001;
            }
            // Values are copied whether set or not. Unset ones carry the builder defaults, 0 or
            // the empty byte string.
            result.userId = userId;
            if ((from_flags & 0x00000002) == 0x00000002) {
                to_flags |= 0x00000002;
            }
            result.targetId = targetId;
            if ((from_flags & 0x00000004) == 0x00000004) {
                to_flags |= 0x00000004;
            }
            result.remark = remark;
            result.flags = to_flags;
            return result;
        }

        public final FriendRemarkRequest build() {
            FriendRemarkRequest result = buildPartial();
            // isInitialized on the message only returns true, so this branch does not throw.
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public final Builder setUserId(long value) {
            flags |= 0x00000001;
            userId = value;
            return this;
        }

        public final Builder setTargetId(long value) {
            flags |= 0x00000002;
            targetId = value;
            return this;
        }

        public final Builder setRemark(ByteString value) {
            // Null is rejected before the presence bit is set, leaving the builder unchanged on
            // failure.
            if (value == null) {
                throw new NullPointerException();
            }
            flags |= 0x00000004;
            remark = value;
            return this;
        }

        public FriendRemarkRequest getDefaultInstanceForType() {
            return FriendRemarkRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }
}
