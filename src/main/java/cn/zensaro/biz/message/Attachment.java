/*
 * Carries an integer code and a byte payload, turning them into protobuf wire bytes and back.
 * Values reach a Builder only by merging another Attachment or by parsing a CodedInputStream.
 * buildPartial then hands them, with their presence bits, to a new message that caches its encoded
 * size on first use. Only fields whose bit is set are measured and written, so an unset payload is
 * never emitted even though it holds ByteString.EMPTY.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;

/**
 * Message with optional field 1 (code, an int) and field 2 (data, of type ByteString). Bits 1 and 2 of
 * bitField0_ mark presence.
 */
public final class Attachment extends GeneratedMessageLite {

    /**
     * Shared empty instance; mergeFrom returns at once when given it.
     */
    private static final Attachment DEFAULT_INSTANCE;
    private int bitField0_;
    private int code;
    private ByteString data;
    private int memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs, then the stored count is returned, so a built
     * message's fields must stay fixed.
     */
    private int memoizedSerializedSize = -1;

    private Attachment(Builder builder) {
        super(builder);
    }

    /**
     * The byte argument only picks this overload, used by buildPartial; its value is ignored.
     */
    Attachment(Builder builder, byte unused) {
        this(builder);
    }

    public static Attachment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Attachment instance;
        instance = new Attachment();
        DEFAULT_INSTANCE = instance;
        instance.code = 0;
        // Default data is ByteString.EMPTY with its presence bit clear, so hasData is false on the default
        // instance.
        DEFAULT_INSTANCE.data = ByteString.EMPTY;
    }

    private Attachment() {
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(Attachment attachment) {
        return Builder.create().mergeFrom(attachment);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before field 1 and then field 2 are written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            // writeInt32 sign-extends a negative code, so such a code takes 10 bytes on the wire.
            output.writeInt32(1, code);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeBytes(2, data);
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
            // Worked example: code 1 with 5 bytes of data gives (1 tag + 1 varint) + (1 tag + 1
            // length + 5 payload) = 9 bytes.
            size = 0 + CodedOutputStream.computeInt32Size(1, code);
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, data);
        }

        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasCode() {
        return (bitField0_ & 1) == 1;
    }

    public int getCode() {
        return code;
    }

    public boolean hasData() {
        return (bitField0_ & 2) == 2;
    }

    public ByteString getData() {
        return data;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public Attachment getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    /**
     * No field is required, so build never fails its initialization check.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Attachment, Attachment.Builder> {
        private int bitField0_;
        private int code;
        /**
         * Keeps data non-null, so a message built without field 2 returns ByteString.EMPTY from
         * getData.
         */
        private ByteString data = ByteString.EMPTY;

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
                // Tag 8 is field 1 as a varint (1 << 3 | 0) and tag 18 is field 2 length-delimited
                // (2 << 3 | 2), whose bytes readBytes takes after their length prefix; a repeated
                // field keeps the last value.
                if (tag == 8) {
                    bitField0_ |= 1;
                    code = input.readInt32();
                } else if (tag == 18) {
                    bitField0_ |= 2;
                    data = input.readBytes();
                } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                    return this;
                }
            }
        }

        static Builder create() {
            return new Builder();
        }

        private Builder copy() {
            // Snapshots through buildPartial and merges into a fresh builder; the ByteString
            // reference is shared, not copied, between the two.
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

        public Builder mergeFrom(Attachment other) {
            // Merging the shared empty instance would change nothing, so the work is skipped.
            if (other == Attachment.getDefaultInstance()) {
                return this;
            }
            if (other.hasCode()) {
                int otherCode = other.getCode();
                bitField0_ |= 1;
                code = otherCode;
            }
            if (other.hasData()) {
                ByteString otherData = other.getData();
                // If this throws, a code from other has already been applied to this builder.
                if (otherData == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                data = otherData;
            }
            return this;
        }

        public Attachment buildPartial() {
            int toBits = 0;
            Attachment result = new Attachment(this, (byte) 0);
            int fromBits = bitField0_;
            if ((fromBits & 1) == 1) {
                toBits = 1;
            }
            result.code = code;
            if ((fromBits & 2) == 2) {
                toBits |= 2;
            }
            // data is handed over as the same reference. Unset fields still carry the builder's
            // defaults, 0 and ByteString.EMPTY, with their presence bits clear.
            result.data = data;
            result.bitField0_ = toBits;
            return result;
        }

        public Attachment getDefaultInstanceForType() {
            return Attachment.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public Attachment build() {
            Attachment result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }
    }
}
