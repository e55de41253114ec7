package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;

import unnamed.ho0;
import unnamed.hq;

/**
 * Message with a long (field 1, bit 0x1) and two byte strings (fields 2 and 3, bits 0x2 and 0x4).
 */
public final class LongBytesPairMessage extends cn.zensaro.support.google.protobuf.d
{
    private static final LongBytesPairMessage DEFAULT_INSTANCE = new LongBytesPairMessage();
    private int bitField0;
    private long number;
    private hq bytes1;
    private hq bytes2;
    /**
     * -1 means not yet computed. Fields are assigned only in buildPartial and the static block, so
     * cached values stay valid.
     */
    private int memoizedSize;
    private int memoizedIsInitialized;
    
    private LongBytesPairMessage() {
        this.memoizedSize = -1;
        this.memoizedIsInitialized = -1;
    }
    
    private LongBytesPairMessage(final Builder builder) {
        super(builder);
        this.memoizedSize = -1;
        this.memoizedIsInitialized = -1;
    }
    
    /**
     * The byte argument is ignored; it only selects the overload used by buildPartial.
     */
    LongBytesPairMessage(final Builder builder, final byte marker) {
        this(builder);
    }
    
    public static Builder builderFrom(final LongBytesPairMessage longBytesPairMessage) {
        return newBuilder().mergeFrom(longBytesPairMessage);
    }
    
    public static LongBytesPairMessage getDefaultInstance() {
        return LongBytesPairMessage.DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    @Override
    public final void a(final cn.zensaro.support.google.protobuf.c output) throws IOException {
        // Fills memoizedSize before writing; the returned value is not used here.
        this.b();
        if ((this.bitField0 & 0x1) == 0x1) {
            // Field 1 is written with C, sized with h and read with j. These three must stay
            // matched.
            output.C(1, this.number);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.y(2, this.bytes1);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            output.y(3, this.bytes2);
        }
    }
    
    @Override
    public final int b() {
        if (this.memoizedSize != -1) {
            return this.memoizedSize;
        }
        int size = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            size += cn.zensaro.support.google.protobuf.c.h(1, this.number);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            size += cn.zensaro.support.google.protobuf.c.d(2, this.bytes1);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            size += cn.zensaro.support.google.protobuf.c.d(3, this.bytes2);
        }
        return this.memoizedSize = size;
    }
    
    public final boolean hasNumber() {
        return (this.bitField0 & 0x1) == 0x1;
    }
    
    public final long getNumber() {
        return this.number;
    }
    
    public final boolean hasBytes1() {
        return (this.bitField0 & 0x2) == 0x2;
    }
    
    public final hq getBytes1() {
        return this.bytes1;
    }
    
    public final boolean hasBytes2() {
        return (this.bitField0 & 0x4) == 0x4;
    }
    
    public final hq getBytes2() {
        return this.bytes2;
    }
    
    public final boolean isInitialized() {
        final int memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    static {
        // The number is already 0L by Java default. The byte fields are set so getters on the
        // default instance never return null.
        DEFAULT_INSTANCE.number = 0L;
        LongBytesPairMessage.DEFAULT_INSTANCE.bytes1 = hq.c;
        LongBytesPairMessage.DEFAULT_INSTANCE.bytes2 = hq.c;
    }
    
    public static final class Builder extends cn.zensaro.support.google.protobuf.d.a
    {
        private int bitField0;
        private long number;
        private hq bytes1;
        private hq bytes2;
        
        /**
         * number keeps Java's 0L, matching the default instance.
         */
        private Builder() {
            this.bytes1 = hq.c;
            this.bytes2 = hq.c;
        }
        
        /**
         * Reads tagged fields until the end of input or an unknown field that ends the message.
         */
        private Builder mergeFromInput(final cn.zensaro.support.google.protobuf.b input, final ho0 extensionRegistryLite) throws IOException {
            // Tag 8 is field 1 with wire type 0; 18 and 26 are fields 2 and 3 with wire type 2. A
            // repeated field overwrites the earlier value.
            while (true) {
                final int tag = input.r();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.bitField0 |= 0x1;
                    this.number = input.j();
                }
                else if (tag == 18) {
                    this.bitField0 |= 0x2;
                    this.bytes1 = input.h();
                }
                else if (tag == 26) {
                    this.bitField0 |= 0x4;
                    this.bytes2 = input.h();
                }
                else {
                    if (i(input, extensionRegistryLite, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
        
        private Builder copy() {
            // Copies set fields only; unset builder fields hold the same defaults a new builder
            // starts with.
            return new Builder().mergeFrom(this.buildPartial());
        }
        
        @Override
        public final cn.zensaro.support.google.protobuf.f S() {
            return this.buildPartial();
        }
        
        @Override
        public final cn.zensaro.support.google.protobuf.f.a a(final cn.zensaro.support.google.protobuf.b input, final ho0 extensionRegistryLite) throws IOException {
            return this.mergeFromInput(input, extensionRegistryLite);
        }
        
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return this.copy();
        }
        
        @Override
        public final cn.zensaro.support.google.protobuf.a.a_2 e(final cn.zensaro.support.google.protobuf.b input, final ho0 extensionRegistryLite) throws IOException {
            return this.mergeFromInput(input, extensionRegistryLite);
        }
        
        public final Builder setNumber(final long number) {
            // Any long is accepted. Setting 0 still sets bit 0x1, so the field is serialized.
            this.bitField0 |= 0x1;
            this.number = number;
            return this;
        }
        
        public final Builder setBytes1(final hq bytes1) {
            if (bytes1 == null) {
                // throw null raises NullPointerException before any state changes.
                throw null;
            }
            this.bytes1 = bytes1;
            this.bitField0 |= 0x2;
            return this;
        }
        
        public final Builder setBytes2(final hq bytes2) {
            if (bytes2 == null) {
                throw null;
            }
            this.bytes2 = bytes2;
            this.bitField0 |= 0x4;
            return this;
        }
        
        public final Builder mergeFrom(final LongBytesPairMessage longBytesPairMessage) {
            // Identity shortcut: the default instance has no bits set.
            if (longBytesPairMessage == LongBytesPairMessage.getDefaultInstance()) {
                return this;
            }
            if (longBytesPairMessage.hasNumber()) {
                this.setNumber(longBytesPairMessage.getNumber());
            }
            if (longBytesPairMessage.hasBytes1()) {
                this.setBytes1(longBytesPairMessage.getBytes1());
            }
            if (longBytesPairMessage.hasBytes2()) {
                this.setBytes2(longBytesPairMessage.getBytes2());
            }
            return this;
        }
        
        public final LongBytesPairMessage build() {
            final LongBytesPairMessage longBytesPairMessage = this.buildPartial();
            // isInitialized here can only return true, so this never throws.
            if (longBytesPairMessage.isInitialized()) {
                return longBytesPairMessage;
            }
            throw cn.zensaro.support.google.protobuf.a.a_2.h(longBytesPairMessage);
        }
        
        public final LongBytesPairMessage buildPartial() {
            int messageBits = 0;
            final LongBytesPairMessage longBytesPairMessage = new LongBytesPairMessage(this, (byte)0);
            // Values are copied regardless of bits; a clear bit only makes the field read as
            // absent and skips it when writing.
            final int builderBits = this.bitField0;
            if ((builderBits & 0x1) == 0x1) {
                messageBits = 1;
            }
            longBytesPairMessage.number = this.number;
            if ((builderBits & 0x2) == 0x2) {
                messageBits |= 0x2;
            }
            longBytesPairMessage.bytes1 = this.bytes1;
            if ((builderBits & 0x4) == 0x4) {
                messageBits |= 0x4;
            }
            longBytesPairMessage.bytes2 = this.bytes2;
            longBytesPairMessage.bitField0 = messageBits;
            return longBytesPairMessage;
        }
    }
}
