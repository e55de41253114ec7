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
 * Message with a long (field 1, bit 0x1) and two byte strings (fields 2 and 3, bits 0x2 and 0x4).
 */
public final class GroupInfoUpdateRequest extends GeneratedMessageLite
{
    private static final GroupInfoUpdateRequest DEFAULT_INSTANCE = new GroupInfoUpdateRequest();
    private int bitField0;
    private long number;
    private ByteString bytes1;
    private ByteString bytes2;
    /**
     * -1 means not yet computed. Fields are assigned only in buildPartial and the static block, so
     * cached values stay valid.
     */
    private int memoizedSize;
    private int memoizedIsInitialized;
    
    private GroupInfoUpdateRequest() {
        this.memoizedSize = -1;
        this.memoizedIsInitialized = -1;
    }
    
    private GroupInfoUpdateRequest(final Builder builder) {
        super(builder);
        this.memoizedSize = -1;
        this.memoizedIsInitialized = -1;
    }
    
    /**
     * The byte argument is ignored; it only selects the overload used by buildPartial.
     */
    GroupInfoUpdateRequest(final Builder builder, final byte marker) {
        this(builder);
    }
    
    public static Builder newBuilder(final GroupInfoUpdateRequest groupInfoUpdateRequest) {
        return newBuilder().mergeFrom(groupInfoUpdateRequest);
    }
    
    public static GroupInfoUpdateRequest getDefaultInstance() {
        return GroupInfoUpdateRequest.DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Fills memoizedSize before writing; the returned value is not used here.
        this.getSerializedSize();
        if ((this.bitField0 & 0x1) == 0x1) {
            // Field 1 is written with writeInt64, sized with computeInt64Size and read with readInt64. These three must stay
            // matched.
            output.writeInt64(1, this.number);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, this.bytes1);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            output.writeBytes(3, this.bytes2);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize != -1) {
            return this.memoizedSize;
        }
        int size = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, this.number);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, this.bytes1);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, this.bytes2);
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
    
    public final ByteString getBytes1() {
        return this.bytes1;
    }
    
    public final boolean hasBytes2() {
        return (this.bitField0 & 0x4) == 0x4;
    }
    
    public final ByteString getBytes2() {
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

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public GroupInfoUpdateRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    static {
        // The number is already 0L by Java default. The byte fields are set so getters on the
        // default instance never return null.
        DEFAULT_INSTANCE.number = 0L;
        GroupInfoUpdateRequest.DEFAULT_INSTANCE.bytes1 = ByteString.EMPTY;
        GroupInfoUpdateRequest.DEFAULT_INSTANCE.bytes2 = ByteString.EMPTY;
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfoUpdateRequest, GroupInfoUpdateRequest.Builder>
    {
        private int bitField0;
        private long number;
        private ByteString bytes1;
        private ByteString bytes2;
        
        /**
         * number keeps Java's 0L, matching the default instance.
         */
        private Builder() {
            this.bytes1 = ByteString.EMPTY;
            this.bytes2 = ByteString.EMPTY;
        }
        
        /**
         * Reads tagged fields until the end of input or an unknown field that ends the message.
         */
        private Builder mergeFromInput(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Tag 8 is field 1 with wire type 0; 18 and 26 are fields 2 and 3 with wire type 2. A
            // repeated field overwrites the earlier value.
            while (true) {
                final int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.bitField0 |= 0x1;
                    this.number = input.readInt64();
                }
                else if (tag == 18) {
                    this.bitField0 |= 0x2;
                    this.bytes1 = input.readBytes();
                }
                else if (tag == 26) {
                    this.bitField0 |= 0x4;
                    this.bytes2 = input.readBytes();
                }
                else {
                    if (parseUnknownField(input, extensionRegistryLite, tag)) {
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
        public final Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return this.mergeFromInput(input, extensionRegistryLite);
        }
        
        @Override
        public final Builder clone() {
            return this.copy();
        }
        
        
        public final Builder setNumber(final long number) {
            // Any long is accepted. Setting 0 still sets bit 0x1, so the field is serialized.
            this.bitField0 |= 0x1;
            this.number = number;
            return this;
        }
        
        public final Builder setBytes1(final ByteString bytes1) {
            if (bytes1 == null) {
                // throw null raises NullPointerException before any state changes.
                throw null;
            }
            this.bytes1 = bytes1;
            this.bitField0 |= 0x2;
            return this;
        }
        
        public final Builder setBytes2(final ByteString bytes2) {
            if (bytes2 == null) {
                throw null;
            }
            this.bytes2 = bytes2;
            this.bitField0 |= 0x4;
            return this;
        }
        
        public final Builder mergeFrom(final GroupInfoUpdateRequest groupInfoUpdateRequest) {
            // Identity shortcut: the default instance has no bits set.
            if (groupInfoUpdateRequest == GroupInfoUpdateRequest.getDefaultInstance()) {
                return this;
            }
            if (groupInfoUpdateRequest.hasNumber()) {
                this.setNumber(groupInfoUpdateRequest.getNumber());
            }
            if (groupInfoUpdateRequest.hasBytes1()) {
                this.setBytes1(groupInfoUpdateRequest.getBytes1());
            }
            if (groupInfoUpdateRequest.hasBytes2()) {
                this.setBytes2(groupInfoUpdateRequest.getBytes2());
            }
            return this;
        }
        
        public final GroupInfoUpdateRequest build() {
            final GroupInfoUpdateRequest groupInfoUpdateRequest = this.buildPartial();
            // isInitialized here can only return true, so this never throws.
            if (groupInfoUpdateRequest.isInitialized()) {
                return groupInfoUpdateRequest;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(groupInfoUpdateRequest);
        }
        
        public final GroupInfoUpdateRequest buildPartial() {
            int messageBits = 0;
            final GroupInfoUpdateRequest groupInfoUpdateRequest = new GroupInfoUpdateRequest(this, (byte)0);
            // Values are copied regardless of bits; a clear bit only makes the field read as
            // absent and skips it when writing.
            final int builderBits = this.bitField0;
            if ((builderBits & 0x1) == 0x1) {
                messageBits = 1;
            }
            groupInfoUpdateRequest.number = this.number;
            if ((builderBits & 0x2) == 0x2) {
                messageBits |= 0x2;
            }
            groupInfoUpdateRequest.bytes1 = this.bytes1;
            if ((builderBits & 0x4) == 0x4) {
                messageBits |= 0x4;
            }
            groupInfoUpdateRequest.bytes2 = this.bytes2;
            groupInfoUpdateRequest.bitField0 = messageBits;
            return groupInfoUpdateRequest;
        }

        public GroupInfoUpdateRequest getDefaultInstanceForType() {
            return GroupInfoUpdateRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }
}
