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
 * Eight fields: byte strings 1, 2 and 7; ints 3, 4 and 6; longs 5 and 8. Field n's presence bit is
 * 1 << (n - 1), so field 7 uses 0x40 and field 8 uses 0x80.
 */
public final class CreateGroupRequest extends GeneratedMessageLite
{
    private static final CreateGroupRequest DEFAULT_INSTANCE = new CreateGroupRequest();
    private int bitField0;
    private ByteString bytes1;
    private ByteString bytes2;
    private int int1;
    private int int2;
    private long long1;
    private int int3;
    private ByteString bytes3;
    private long long2;
    /**
     * -1 means not yet computed. Fields are assigned only in buildPartial and the static block, so
     * cached values stay valid.
     */
    private int memoizedIsInitialized;
    private int memoizedSize;
    
    private CreateGroupRequest() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }
    
    private CreateGroupRequest(final Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }
    
    /**
     * The byte argument is ignored; it only selects the overload used by buildPartial.
     */
    CreateGroupRequest(final Builder builder, final byte marker) {
        this(builder);
    }
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    public static Builder newBuilder(final CreateGroupRequest createGroupRequest) {
        return newBuilder().mergeFrom(createGroupRequest);
    }
    
    public static CreateGroupRequest getDefaultInstance() {
        return CreateGroupRequest.DEFAULT_INSTANCE;
    }
    
    public final int getInt3() {
        return this.int3;
    }
    
    public final boolean hasBytes3() {
        return (this.bitField0 & 0x40) == 0x40;
    }
    
    public final ByteString getBytes3() {
        return this.bytes3;
    }
    
    public final boolean hasLong2() {
        return (this.bitField0 & 0x80) == 0x80;
    }
    
    public final long getLong2() {
        return this.long2;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Fills memoizedSize before writing; the returned value is not used here.
        this.getSerializedSize();
        if ((this.bitField0 & 0x1) == 0x1) {
            output.writeBytes(1, this.bytes1);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, this.bytes2);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            // The int fields 3, 4 and 6 are written with writeInt32 and sized with computeInt32Size.
            output.writeInt32(3, this.int1);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            output.writeInt32(4, this.int2);
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            output.writeInt64(5, this.long1);
        }
        if ((this.bitField0 & 0x20) == 0x20) {
            output.writeInt32(6, this.int3);
        }
        if ((this.bitField0 & 0x40) == 0x40) {
            output.writeBytes(7, this.bytes3);
        }
        if ((this.bitField0 & 0x80) == 0x80) {
            // Field 8 uses writeUInt64, computeUInt64Size and readUInt64, whereas field 5 uses the Int64 ones,
            // although both have wire type 0. Each field's writer, sizer and reader must stay
            // matched.
            output.writeUInt64(8, this.long2);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize != -1) {
            return this.memoizedSize;
        }
        int size = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, this.bytes1);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, this.bytes2);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            size += CodedOutputStream.computeInt32Size(3, this.int1);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt32Size(4, this.int2);
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            size += CodedOutputStream.computeInt64Size(5, this.long1);
        }
        if ((this.bitField0 & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt32Size(6, this.int3);
        }
        if ((this.bitField0 & 0x40) == 0x40) {
            size += CodedOutputStream.computeBytesSize(7, this.bytes3);
        }
        if ((this.bitField0 & 0x80) == 0x80) {
            size += CodedOutputStream.computeUInt64Size(8, this.long2);
        }
        return this.memoizedSize = size;
    }
    
    public final boolean hasBytes1() {
        return (this.bitField0 & 0x1) == 0x1;
    }
    
    public final ByteString getBytes1() {
        return this.bytes1;
    }
    
    public final boolean hasBytes2() {
        return (this.bitField0 & 0x2) == 0x2;
    }
    
    public final ByteString getBytes2() {
        return this.bytes2;
    }
    
    public final boolean hasInt1() {
        return (this.bitField0 & 0x4) == 0x4;
    }
    
    public final int getInt1() {
        return this.int1;
    }
    
    public final boolean hasInt2() {
        return (this.bitField0 & 0x8) == 0x8;
    }
    
    public final int getInt2() {
        return this.int2;
    }
    
    public final boolean isInitialized() {
        final int memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    public final boolean hasLong1() {
        return (this.bitField0 & 0x10) == 0x10;
    }
    
    public final long getLong1() {
        return this.long1;
    }
    
    public final boolean hasInt3() {
        return (this.bitField0 & 0x20) == 0x20;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public CreateGroupRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    static {
        // All three byte fields share the ByteString.EMPTY reference. The numeric lines restate Java defaults.
        final ByteString empty = ByteString.EMPTY;
        CreateGroupRequest.DEFAULT_INSTANCE.bytes1 = empty;
        CreateGroupRequest.DEFAULT_INSTANCE.bytes2 = empty;
        CreateGroupRequest.DEFAULT_INSTANCE.int1 = 0;
        CreateGroupRequest.DEFAULT_INSTANCE.int2 = 0;
        CreateGroupRequest.DEFAULT_INSTANCE.long1 = 0L;
        CreateGroupRequest.DEFAULT_INSTANCE.int3 = 0;
        CreateGroupRequest.DEFAULT_INSTANCE.bytes3 = empty;
        CreateGroupRequest.DEFAULT_INSTANCE.long2 = 0L;
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<CreateGroupRequest, CreateGroupRequest.Builder>
    {
        /**
         * Builder names cross the message's names. Builder int2 holds message int1 (field 3, bit
         * 0x4), and builder int1 holds message int2 (field 4, bit 0x8). buildPartial maps them
         * back.
         */
        private int bitField0;
        private ByteString bytes1;
        private ByteString bytes2;
        private int int2;
        private int int1;
        private long long1;
        private int int3;
        private ByteString bytes3;
        private long long2;
        
        private Builder() {
            this.bytes1 = ByteString.EMPTY;
            this.bytes2 = ByteString.EMPTY;
            this.bytes3 = ByteString.EMPTY;
        }
        
        /**
         * Reads tagged fields until the end of input or an unknown field that ends the message.
         */
        private Builder mergeFromInput(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Tags 10, 18 and 58 are fields 1, 2 and 7 with wire type 2. Tags 24, 32, 40, 48 and
            // 64 are fields 3, 4, 5, 6 and 8 with wire type 0. A repeated field overwrites the
            // earlier value.
            while (true) {
                final int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 24) {
                            if (tag != 32) {
                                if (tag != 40) {
                                    if (tag != 48) {
                                        if (tag != 58) {
                                            if (tag != 64) {
                                                if (parseUnknownField(input, extensionRegistryLite, tag)) {
                                                    continue;
                                                }
                                                return this;
                                            }
                                            else {
                                                this.bitField0 |= 0x80;
                                                this.long2 = input.readUInt64();
                                            }
                                        }
                                        else {
                                            this.bitField0 |= 0x40;
                                            this.bytes3 = input.readBytes();
                                        }
                                    }
                                    else {
                                        this.bitField0 |= 0x20;
                                        this.int3 = input.readInt32();
                                    }
                                }
                                else {
                                    this.bitField0 |= 0x10;
                                    this.long1 = input.readInt64();
                                }
                            }
                            else {
                                // Tag 32 is field 4; it is stored in builder int1 and becomes
                                // message int2.
                                this.bitField0 |= 0x8;
                                this.int1 = input.readInt32();
                            }
                        }
                        else {
                            // Tag 24 is field 3; it is stored in builder int2 and becomes message
                            // int1.
                            this.bitField0 |= 0x4;
                            this.int2 = input.readInt32();
                        }
                    }
                    else {
                        this.bitField0 |= 0x2;
                        this.bytes2 = input.readBytes();
                    }
                }
                else {
                    this.bitField0 |= 0x1;
                    this.bytes1 = input.readBytes();
                }
            }
        }
        
        private Builder copy() {
            // Only set fields are carried over; unset builder fields hold the same defaults a new
            // builder starts with.
            return new Builder().mergeFrom(this.buildPartial());
        }
        
        
        @Override
        public final Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return this.mergeFromInput(input, extensionRegistryLite);
        }
        
        @Override
        public final Builder clone() {
            return this.copy();
        }
        
        
        /**
         * Sets field 3 (message int1, bit 0x4), not field 4.
         */
        public final Builder setInt2(final int int2) {
            this.bitField0 |= 0x4;
            this.int2 = int2;
            return this;
        }
        
        public final Builder setBytes1(final ByteString bytes1) {
            if (bytes1 == null) {
                // throw null raises NullPointerException before any state changes.
                throw null;
            }
            this.bytes1 = bytes1;
            this.bitField0 |= 0x1;
            return this;
        }
        
        /**
         * Sets field 4 (message int2, bit 0x8) through builder int1.
         */
        public final Builder setInt3(final int int1) {
            this.bitField0 |= 0x8;
            this.int1 = int1;
            return this;
        }
        
        public final Builder setBytes2(final ByteString bytes2) {
            if (bytes2 == null) {
                throw null;
            }
            this.bytes2 = bytes2;
            this.bitField0 |= 0x2;
            return this;
        }
        
        /**
         * Sets field 6 (message int3, bit 0x20).
         */
        public final Builder setInt4(final int int3) {
            this.bitField0 |= 0x20;
            this.int3 = int3;
            return this;
        }
        
        public final Builder setBytes3(final ByteString bytes3) {
            if (bytes3 == null) {
                throw null;
            }
            this.bytes3 = bytes3;
            this.bitField0 |= 0x40;
            return this;
        }
        
        public final Builder mergeFrom(final CreateGroupRequest createGroupRequest) {
            // Identity shortcut: the default instance has no bits set.
            if (createGroupRequest == CreateGroupRequest.getDefaultInstance()) {
                return this;
            }
            if (createGroupRequest.hasBytes1()) {
                this.setBytes1(createGroupRequest.getBytes1());
            }
            if (createGroupRequest.hasBytes2()) {
                this.setBytes2(createGroupRequest.getBytes2());
            }
            // getInt1 pairs with setInt2 and getInt2 with setInt3 under the builder's naming.
            // Pairing them by name instead would move values between fields 3 and 4.
            if (createGroupRequest.hasInt1()) {
                this.setInt2(createGroupRequest.getInt1());
            }
            if (createGroupRequest.hasInt2()) {
                this.setInt3(createGroupRequest.getInt2());
            }
            if (createGroupRequest.hasLong1()) {
                // long1 and long2 are assigned here directly along with bits 0x10 and 0x80.
                // Besides parsing, this is the only way the builder sets them.
                final long long1 = createGroupRequest.getLong1();
                this.bitField0 |= 0x10;
                this.long1 = long1;
            }
            if (createGroupRequest.hasInt3()) {
                this.setInt4(createGroupRequest.getInt3());
            }
            if (createGroupRequest.hasBytes3()) {
                this.setBytes3(createGroupRequest.getBytes3());
            }
            if (createGroupRequest.hasLong2()) {
                final long long2 = createGroupRequest.getLong2();
                this.bitField0 |= 0x80;
                this.long2 = long2;
            }
            return this;
        }
        
        public final CreateGroupRequest build() {
            final CreateGroupRequest createGroupRequest = this.buildPartial();
            // isInitialized here can only return true, so this never throws.
            if (createGroupRequest.isInitialized()) {
                return createGroupRequest;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(createGroupRequest);
        }
        
        public final CreateGroupRequest buildPartial() {
            // Bits pass through unchanged; only the two int values cross over. Example: builder
            // bits 0x84 give a message with int1 and long2 present.
            int messageBits = 0;
            final CreateGroupRequest createGroupRequest = new CreateGroupRequest(this, (byte)0);
            final int builderBits = this.bitField0;
            if ((builderBits & 0x1) == 0x1) {
                messageBits = 1;
            }
            createGroupRequest.bytes1 = this.bytes1;
            if ((builderBits & 0x2) == 0x2) {
                messageBits |= 0x2;
            }
            createGroupRequest.bytes2 = this.bytes2;
            // Builder int2 becomes message int1 under bit 0x4.
            if ((builderBits & 0x4) == 0x4) {
                messageBits |= 0x4;
            }
            createGroupRequest.int1 = this.int2;
            // Builder int1 becomes message int2 under bit 0x8.
            if ((builderBits & 0x8) == 0x8) {
                messageBits |= 0x8;
            }
            createGroupRequest.int2 = this.int1;
            if ((builderBits & 0x10) == 0x10) {
                messageBits |= 0x10;
            }
            createGroupRequest.long1 = this.long1;
            if ((builderBits & 0x20) == 0x20) {
                messageBits |= 0x20;
            }
            createGroupRequest.int3 = this.int3;
            if ((builderBits & 0x40) == 0x40) {
                messageBits |= 0x40;
            }
            createGroupRequest.bytes3 = this.bytes3;
            if ((builderBits & 0x80) == 0x80) {
                messageBits |= 0x80;
            }
            createGroupRequest.long2 = this.long2;
            createGroupRequest.bitField0 = messageBits;
            return createGroupRequest;
        }

        public CreateGroupRequest getDefaultInstanceForType() {
            return CreateGroupRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }
}
