package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;

import unnamed.ho0;

/**
 * Message with one optional long, value (field 1). hasValue separates an explicit 0 from an unset
 * field, which also reads as 0.
 */
public final class Counter extends cn.zensaro.support.google.protobuf.d {
    private static final Counter DEFAULT_INSTANCE = new Counter();
    private int bitField;
    private long value;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public static final class Builder extends cn.zensaro.support.google.protobuf.d.a {
        private int bitField;
        private long value;

        private Builder() {
        }

        private Builder mergeFromInternal(cn.zensaro.support.google.protobuf.b input, ho0 extensionRegistry)
                throws IOException {
            while (true) {
                int tag = input.r();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint (1 << 3 | 0). If it appears twice, the later value
                // replaces the earlier.
                if (tag != 8) {
                    // unknown field; stop when it cannot be skipped
                    if (!i(input, extensionRegistry, tag)) {
                        return this;
                    }
                } else {
                    this.bitField |= 1;
                    this.value = input.t();
                }
            }
        }

        @Override
        public final cn.zensaro.support.google.protobuf.f S() {
            return buildPartial();
        }

        @Override
        public final cn.zensaro.support.google.protobuf.f.a a(cn.zensaro.support.google.protobuf.b input,
                ho0 extensionRegistry) throws IOException {
            return mergeFromInternal(input, extensionRegistry);
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return cloneBuilder();
        }

        @Override
        public final cn.zensaro.support.google.protobuf.a.a_2 e(cn.zensaro.support.google.protobuf.b input,
                ho0 extensionRegistry) throws IOException {
            return mergeFromInternal(input, extensionRegistry);
        }

        public final Builder setValue(long j) {
            this.bitField |= 1;
            this.value = j;
            return this;
        }

        /**
         * Only a set value is copied. The default instance has nothing set, so it is skipped
         * outright.
         */
        public final Builder mergeFrom(Counter other) {
            if (other == Counter.getDefaultInstance()) {
                return this;
            }
            if (other.hasValue()) {
                setValue(other.getValue());
            }
            return this;
        }

        public final Counter build() {
            Counter result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw cn.zensaro.support.google.protobuf.a.a_2.h(result);
        }

        public final Counter buildPartial() {
            Counter result = new Counter(this);
            result.value = this.value;
            // Only the presence bit is carried over, while value itself is copied whether set or
            // not.
            result.bitField = (this.bitField & 1) == 1 ? 1 : 0;
            return result;
        }

        private Builder cloneBuilder() {
            return new Builder().mergeFrom(buildPartial());
        }
    }

    public static Builder newBuilder(Counter prototype) {
        return new Builder().mergeFrom(prototype);
    }

    public static Counter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    static {
        DEFAULT_INSTANCE.value = 0;
    }

    private Counter() {
    }

    private Counter(Builder builder) {
        super(builder);
    }

    @Override
    public final void a(cn.zensaro.support.google.protobuf.c output) throws IOException {
        b();
        // Nothing is written when value is unset, and b counts 0 bytes in that case too, so size
        // and output agree.
        if ((this.bitField & 1) == 1) {
            output.P(1, this.value);
        }
    }

    @Override
    public final int b() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size = 0 + cn.zensaro.support.google.protobuf.c.q(1, this.value);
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

    /**
     * memoizedIsInitialized is only ever -1 or 1, so this always returns true and build never
     * throws.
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

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
}
