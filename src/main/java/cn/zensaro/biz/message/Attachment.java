package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;

import unnamed.ho0;
import unnamed.hq;

/**
 * Message with optional field 1 (code, an int) and field 2 (data, of type hq). Bits 1 and 2 of
 * bitField0_ mark presence.
 */
public final class Attachment extends cn.zensaro.support.google.protobuf.d {

    private static final Attachment DEFAULT_INSTANCE;
    private int bitField0_;
    private int code;
    private hq data;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Attachment(Builder builder) {
        super(builder);
    }

    Attachment(Builder builder, byte unused) {
        this(builder);
    }

    public static Attachment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Attachment DEFAULT_INSTANCE2;
        DEFAULT_INSTANCE2 = new Attachment();
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        DEFAULT_INSTANCE2.code = 0;
        // Default data is hq.c with its presence bit clear, so hasData is false on the default
        // instance.
        DEFAULT_INSTANCE.data = hq.c;
    }

    private Attachment() {
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder toBuilder(Attachment attachment) {
        return Builder.create().mergeFromAttachment(attachment);
    }

    @Override
    public void a(cn.zensaro.support.google.protobuf.c output) throws IOException {
        b();
        // Fields are written only when marked present, so an unset code or data adds nothing.
        if ((bitField0_ & 1) == 1) {
            output.A(1, code);
        }
        if ((bitField0_ & 2) == 2) {
            output.y(2, data);
        }
    }

    @Override
    public int b() {
        // -1 means not yet computed. code, data and the presence bits are assigned only in the
        // static block and in buildPartial, so the cached size stays valid.
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }

        int size = 0;
        if ((bitField0_ & 1) == 1) {
            size = 0 + cn.zensaro.support.google.protobuf.c.f(1, code);
        }
        if ((bitField0_ & 2) == 2) {
            size += cn.zensaro.support.google.protobuf.c.d(2, data);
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

    public hq getData() {
        return data;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static final class Builder extends cn.zensaro.support.google.protobuf.d.a {
        private int bitField0_;
        private int code;
        private hq data = hq.c;

        private Builder() {
        }

        // Reads tagged fields until the end of input or until an unknown field stops parsing
        private Builder readFrom(cn.zensaro.support.google.protobuf.b input, ho0 extensionRegistry)
                throws IOException {
            while (true) {
                int tag = input.r();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as varint; tag 18 is field 2 length-delimited (2 << 3 | 2). A
                // repeated tag keeps the last value. Fields read before a stop or an IOException
                // remain on this builder.
                if (tag == 8) {
                    bitField0_ |= 1;
                    code = input.i();
                } else if (tag == 18) {
                    bitField0_ |= 2;
                    data = input.h();
                } else if (!i(input, extensionRegistry, tag)) {
                    return this;
                }
            }
        }

        static Builder create() {
            return new Builder();
        }

        private Builder copy() {
            return new Builder().mergeFromAttachment(buildPartial());
        }

        @Override
        public cn.zensaro.support.google.protobuf.f S() {
            return buildPartial();
        }

        @Override
        public cn.zensaro.support.google.protobuf.f.a a(cn.zensaro.support.google.protobuf.b input,
                ho0 extensionRegistry) throws IOException {
            return readFrom(input, extensionRegistry);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        @Override
        public cn.zensaro.support.google.protobuf.a.a_2 e(cn.zensaro.support.google.protobuf.b input,
                ho0 extensionRegistry) throws IOException {
            return readFrom(input, extensionRegistry);
        }

        public Builder mergeFromAttachment(Attachment other) {
            if (other == Attachment.getDefaultInstance()) {
                return this;
            }
            // Only fields present in other overwrite this builder. The default instance is skipped
            // by identity, not by content.
            if (other.hasCode()) {
                int otherCode = other.getCode();
                bitField0_ |= 1;
                code = otherCode;
            }
            if (other.hasData()) {
                hq otherData = other.getData();
                // A data that is present but null is rejected before field 2 changes. A code
                // merged by the step above stays merged.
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
            // defaults, 0 and hq.c, with their presence bits clear.
            result.data = data;
            result.bitField0_ = toBits;
            return result;
        }
    }
}
