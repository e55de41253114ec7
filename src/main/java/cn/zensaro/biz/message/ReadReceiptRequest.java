/*
 * Holds one optional unsigned 64-bit value in field 1 and records in bit 1 of bitField whether it
 * was set, so an unset value (read as 0) stays distinct from an explicit 0. A Builder takes the
 * value from setValue, from mergeFrom of another message or from a CodedInputStream. buildPartial
 * copies the value and its presence bit into a message. writeTo emits field 1 only when that bit
 * is set, and getSerializedSize measures the same bytes and caches the total in
 * memoizedSerializedSize.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;

public final class ReadReceiptRequest extends GeneratedMessageLite {
    private static final ReadReceiptRequest DEFAULT_INSTANCE = new ReadReceiptRequest();
    /**
     * Only bit 1 is used, and it alone decides hasValue, what writeTo emits and what
     * getSerializedSize counts.
     */
    private int bitField;
    private long value;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public static final class Builder extends GeneratedMessageLite.Builder<ReadReceiptRequest, ReadReceiptRequest.Builder> {
        private int bitField;
        private long value;

        private Builder() {
        }

        private Builder mergeFromInternal(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint. Repeated occurrences overwrite the value, so the
                // last one wins.
                if (tag != 8) {
                    // unknown field; stop when it cannot be skipped
                    if (!parseUnknownField(input, extensionRegistry, tag)) {
                        return this;
                    }
                } else {
                    this.bitField |= 1;
                    this.value = input.readUInt64();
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

        public final Builder setValue(long j) {
            this.bitField |= 1;
            this.value = j;
            return this;
        }

        public final Builder mergeFrom(ReadReceiptRequest other) {
            // The default instance has no bit set, so skipping it gives the same result as merging
            // it.
            if (other == ReadReceiptRequest.getDefaultInstance()) {
                return this;
            }
            // Copies only when set, so merging a message whose value is unset keeps this builder's
            // value.
            if (other.hasValue()) {
                setValue(other.getValue());
            }
            return this;
        }

        public final ReadReceiptRequest build() {
            ReadReceiptRequest result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }

        public final ReadReceiptRequest buildPartial() {
            ReadReceiptRequest result = new ReadReceiptRequest(this);
            result.value = this.value;
            // Carries the presence bit over, so hasValue on the message matches whether the
            // builder's value was ever set.
            result.bitField = (this.bitField & 1) == 1 ? 1 : 0;
            return result;
        }

        private Builder cloneBuilder() {
            // Going through a built message gives the clone the same value and bit, and the two
            // builders share nothing mutable afterwards.
            return new Builder().mergeFrom(buildPartial());
        }

        public ReadReceiptRequest getDefaultInstanceForType() {
            return ReadReceiptRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }

    public static Builder newBuilder(ReadReceiptRequest prototype) {
        return new Builder().mergeFrom(prototype);
    }

    public static ReadReceiptRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    static {
        // The default instance keeps bitField 0, so it reports no value and encodes to zero bytes.
        DEFAULT_INSTANCE.value = 0;
    }

    private ReadReceiptRequest() {
    }

    private ReadReceiptRequest(Builder builder) {
        super(builder);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the cached size first; its return value is not used here.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeUInt64(1, this.value);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means the size is not yet computed. For example, value 300 gives 1 tag byte plus 2
        // varint bytes, so 3. An explicit 0 gives 2 bytes, and an unset value gives 0.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size = 0 + CodedOutputStream.computeUInt64Size(1, this.value);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public final boolean hasValue() {
        return (this.bitField & 1) == 1;
    }

    public final long getValue() {
        return this.value;
    }

    public final boolean isInitialized() {
        int isInitialized = this.memoizedIsInitialized;
        // No required fields exist, so the first call records 1 and every later call returns the
        // cached true.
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

    public ReadReceiptRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
}
