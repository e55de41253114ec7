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
 * Message with three optional fields, each with a presence bit: sequence bit 1, timestamp bit 2,
 * content bit 4. A getter returns the default even when its has-method is false.
 */
public final class FriendRemarkRequest extends GeneratedMessageLite {

    private static final FriendRemarkRequest defaultInstance = new FriendRemarkRequest();
    private int flags;
    private long sequence;
    private long timestamp;
    private ByteString content;
    /**
     * -1 means not yet checked, 1 means initialized.
     */
    private int memoizedIsInitialized = -1;
    private int memoizedSize = -1;

    static {
        defaultInstance.sequence = 0L;
        defaultInstance.timestamp = 0L;
        defaultInstance.content = ByteString.EMPTY;
    }

    private FriendRemarkRequest() {
    }

    private FriendRemarkRequest(Builder builder) {
        super(builder);
    }

    /**
     * Copies only the fields set in the prototype. Its unset fields stay unset in the new builder.
     */
    public static Builder newBuilder(FriendRemarkRequest prototype) {
        return Builder.create().mergeFrom(prototype);
    }

    public static FriendRemarkRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public final boolean hasSequence() {
        return (flags & 1) == 1;
    }

    public final long getSequence() {
        return sequence;
    }

    public final boolean hasTimestamp() {
        return (flags & 2) == 2;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean hasContent() {
        return (flags & 4) == 4;
    }

    public final ByteString getContent() {
        return content;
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
        getSerializedSize();
        // Only set fields are written. A field set to 0 is emitted, while an unset one is not.
        if ((flags & 1) == 1) {
            output.writeUInt64(1, sequence);
        }
        if ((flags & 2) == 2) {
            output.writeUInt64(2, timestamp);
        }
        if ((flags & 4) == 4) {
            output.writeBytes(3, content);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Any cached value is returned as is, so the fields must not change after the first call.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if ((flags & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeUInt64Size(1, sequence);
        }
        if ((flags & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeUInt64Size(2, timestamp);
        }
        if ((flags & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeBytesSize(3, content);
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

    public static final class Builder extends GeneratedMessageLite.Builder<FriendRemarkRequest, FriendRemarkRequest.Builder> {
        private int flags;
        private long sequence;
        private long timestamp;
        private ByteString content = ByteString.EMPTY;

        private Builder() {
        }


        static Builder create() {
            return new Builder();
        }


        private Builder copyBuilder() {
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
                // Tags 8 and 16 are fields 1 and 2 with wire type 0, and 26 is field 3 with wire
                // type 2. If a field repeats, the last value wins.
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
                        flags |= 1;
                        sequence = input.readUInt64();
                        break;
                    }
                    case 16:
                    {
                        flags |= 2;
                        timestamp = input.readUInt64();
                        break;
                    }
                    case 26:
                    {
                        flags |= 4;
                        content = input.readBytes();
                        break;
                    }
                }
            }
        }


        /**
         * Each field set in the other message overwrites the builder's value. Unset ones leave the
         * builder unchanged.
         */
        public final Builder mergeFrom(FriendRemarkRequest other) {
            if (other == FriendRemarkRequest.getDefaultInstance()) return this;
            if (other.hasSequence()) {
                setSequence(other.getSequence());
            }
            if (other.hasTimestamp()) {
                setTimestamp(other.getTimestamp());
            }
            if (other.hasContent()) {
                setContent(other.getContent());
            }
            return this;
        }


        /**
         * Builder bits map one to one onto message bits.
         */
        public final FriendRemarkRequest buildPartial() {
            FriendRemarkRequest result = new FriendRemarkRequest(this);
            int from_flags = flags;
            int to_flags = 0;
            if ((from_flags & 0x00000001) == 0x00000001) {
                to_flags |= 0x00000001;
            }
            result.sequence = sequence;
            if ((from_flags & 0x00000002) == 0x00000002) {
                to_flags |= 0x00000002;
            }
            result.timestamp = timestamp;
            if ((from_flags & 0x00000004) == 0x00000004) {
                to_flags |= 0x00000004;
            }
            result.content = content;
            result.flags = to_flags;
            return result;
        }

        /**
         * isInitialized always returns true here, so this check never throws.
         */
        public final FriendRemarkRequest build() {
            FriendRemarkRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public final Builder setSequence(long value) {
            flags |= 0x00000001;
            sequence = value;
            return this;
        }

        public final Builder setTimestamp(long value) {
            flags |= 0x00000002;
            timestamp = value;
            return this;
        }

        public final Builder setContent(ByteString value) {
            // A null is rejected before the flag is set, so the builder is left unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            flags |= 0x00000004;
            content = value;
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
