package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Message with one optional field, millis (field 1). An unset value reads as 0, and hasMillis
 * tells it apart from an explicit 0.
 */
public final class Timestamp2 extends GeneratedMessageLite {
    private static final Timestamp2 DEFAULT_INSTANCE = new Timestamp2();
    private int bitField;
    private long millis;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public static final class Builder extends GeneratedMessageLite.Builder<Timestamp2, Timestamp2.Builder> {
        private int bitField;
        private long millis;

        private Builder() {
        }

        private Builder mergeFromInternal(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Only tag 8 (field 1 as a varint, 1 << 3 | 0) is read. If it appears twice, the
                // later value wins.
                if (tag != 8) {
                    // unknown field; stop when it cannot be skipped
                    if (!parseUnknownField(input, extensionRegistry, tag)) {
                        return this;
                    }
                } else {
                    this.bitField |= 1;
                    this.millis = input.readUInt64();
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

        public final Builder setMillis(long j) {
            this.bitField |= 1;
            this.millis = j;
            return this;
        }

        /**
         * Copies millis only when other has it set, so merging an unset message keeps this
         * builder's value.
         */
        public final Builder mergeFrom(Timestamp2 other) {
            if (other == Timestamp2.getDefaultInstance()) {
                return this;
            }
            if (other.hasMillis()) {
                setMillis(other.getMillis());
            }
            return this;
        }

        public final Timestamp2 build() {
            Timestamp2 result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }

        public final Timestamp2 buildPartial() {
            Timestamp2 result = new Timestamp2(this);
            // Copied even when unset; only the presence bit says whether the value counts.
            result.millis = this.millis;
            // The builder has only bit 1, so this copies its presence bit and nothing else.
            result.bitField = (this.bitField & 1) == 1 ? 1 : 0;
            return result;
        }

        private Builder cloneBuilder() {
            return new Builder().mergeFrom(buildPartial());
        }

        public Timestamp2 getDefaultInstanceForType() {
            return Timestamp2.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }

    public static Builder newBuilder(Timestamp2 prototype) {
        return new Builder().mergeFrom(prototype);
    }

    public static Timestamp2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    static {
        DEFAULT_INSTANCE.millis = 0;
    }

    private Timestamp2() {
    }

    private Timestamp2(Builder builder) {
        super(builder);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        // An unset millis is not written at all, so an explicit 0 and an unset value encode
        // differently.
        if ((this.bitField & 1) == 1) {
            output.writeUInt64(1, this.millis);
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed. The message is not changed after build, so the cached size
        // stays valid.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size = 0 + CodedOutputStream.computeUInt64Size(1, this.millis);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public final boolean hasMillis() {
        return (this.bitField & 1) == 1;
    }

    public final long getMillis() {
        return this.millis;
    }

    /**
     * Only -1 and 1 are ever stored, so this always returns true and build never throws.
     */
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

    public Timestamp2 getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
}
