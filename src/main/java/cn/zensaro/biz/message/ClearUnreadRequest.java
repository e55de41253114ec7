package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Message with one optional 64-bit field 1 (value). Bit 1 of bitField0_ marks it present, so a
 * value explicitly set to 0 is distinct from an unset one.
 */
public final class ClearUnreadRequest extends GeneratedMessageLite {

    private static final ClearUnreadRequest DEFAULT_INSTANCE;
    private int bitField0_;
    private long value;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private ClearUnreadRequest(Builder builder) {
        super(builder);
    }

    ClearUnreadRequest(Builder builder, byte unused) {
        this(builder);
    }

    public static ClearUnreadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ClearUnreadRequest instance;
        instance = new ClearUnreadRequest();
        DEFAULT_INSTANCE = instance;
        // The presence bit stays clear, so hasValue is false on the default instance and its size
        // is 0.
        instance.value = 0L;
    }

    private ClearUnreadRequest() {
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(ClearUnreadRequest clearUnreadRequest) {
        return Builder.create().mergeFrom(clearUnreadRequest);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        // value is written only when marked present; a value set to 0 is still written.
        if ((bitField0_ & 1) == 1) {
            output.writeInt64(1, value);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cache is never cleared, which holds because value and
        // bitField0_ are assigned only in the static block and in buildPartial.
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }

        int size = 0;
        if ((bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt64Size(1, value);
        }

        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasValue() {
        return (bitField0_ & 1) == 1;
    }

    public long getValue() {
        return value;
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

    public ClearUnreadRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClearUnreadRequest, ClearUnreadRequest.Builder> {
        private int bitField0_;
        private long value;

        private Builder() {
        }

        // Reads tagged fields until the end of input or until an unknown field stops parsing
        private Builder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 8 is field 1 as varint (1 << 3 | 0), and tag 0 ends the input. A repeated
                // tag 8 keeps the last value. Values read before a stop or an IOException stay on
                // this builder.
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    bitField0_ |= 1;
                    value = input.readInt64();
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

        public Builder setValue(long value) {
            bitField0_ |= 1;
            this.value = value;
            return this;
        }

        public Builder mergeFrom(ClearUnreadRequest other) {
            // This is an identity check. Any other instance, even one equal to the default, has
            // value copied only if present.
            if (other == ClearUnreadRequest.getDefaultInstance()) {
                return this;
            }
            if (other.hasValue()) {
                setValue(other.getValue());
            }
            return this;
        }

        public ClearUnreadRequest build() {
            ClearUnreadRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public ClearUnreadRequest buildPartial() {
            ClearUnreadRequest result = new ClearUnreadRequest(this, (byte) 0);
            // value is copied even when unset, as 0; only the presence bit marks it.
            int toBits = (bitField0_ & 1) == 1 ? 1 : 0;
            result.value = value;
            result.bitField0_ = toBits;
            return result;
        }

        public ClearUnreadRequest getDefaultInstanceForType() {
            return ClearUnreadRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }
}
