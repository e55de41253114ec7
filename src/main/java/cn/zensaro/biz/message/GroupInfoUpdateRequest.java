/*
 * Protocol-buffer lite message carrying an optional 64-bit group id (field 1) and two optional
 * byte strings, name and description (fields 2 and 3). Messages are made through the nested
 * Builder. Setters, merges or stream parsing fill the builder and set one presence bit per field.
 * buildPartial then copies the values and bits into a new message whose fields are not reassigned
 * afterwards. Writing first computes and caches the size, then emits only the fields whose bit is
 * set, in field-number order. The shared default instance has no bits set and empty byte strings.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;

public final class GroupInfoUpdateRequest extends GeneratedMessageLite
{
    /**
     * Shared empty message; Builder.mergeFrom compares against it by identity to skip work, and
     * its fields get their values in the static block.
     */
    private static final GroupInfoUpdateRequest DEFAULT_INSTANCE = new GroupInfoUpdateRequest();
    /**
     * Presence bits: 0x1 group id, 0x2 name, 0x4 description. Only buildPartial assigns them, so
     * presence depends on these bits and not on whether a value differs from its default.
     */
    private int bitField0;
    private long groupId;
    private ByteString name;
    private ByteString description;
    /**
     * -1 means not yet computed; getSerializedSize stores its result here.
     */
    private int memoizedSize;
    /**
     * -1 means unknown and 1 means initialized; isInitialized never stores any other value.
     */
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
     * Package-visible constructor that buildPartial calls to reach the private one; the byte only
     * tells the signatures apart and is ignored.
     */
    GroupInfoUpdateRequest(final Builder builder, final byte marker) {
        this(builder);
    }
    
    /**
     * Copies only the fields whose presence bit is set in the given message, so absent fields stay
     * absent in the new builder.
     */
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
        // Fills the size cache before writing; the written bytes match the cached size only while
        // the bit checks here and in getSerializedSize stay the same.
        this.getSerializedSize();
        if ((this.bitField0 & 0x1) == 0x1) {
            // Field 1 is written with writeInt64, sized with computeInt64Size and read with readInt64. These three must stay
            // matched.
            output.writeInt64(1, this.groupId);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, this.name);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            output.writeBytes(3, this.description);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize != -1) {
            return this.memoizedSize;
        }
        // Each present field adds its tag plus its encoded value. Example: group id 42 and a
        // 5-byte name give 2 (tag byte plus one varint byte) plus 7 (tag, length byte, five
        // bytes), so 9 in all. A negative group id alone takes 11, because negative int64 values
        // encode as ten varint bytes.
        int size = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, this.groupId);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, this.name);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, this.description);
        }
        // The cached value stays correct because a built message's fields are never reassigned
        // after buildPartial.
        return this.memoizedSize = size;
    }
    
    public final boolean hasGroupId() {
        return (this.bitField0 & 0x1) == 0x1;
    }
    
    public final long getGroupId() {
        return this.groupId;
    }
    
    public final boolean hasName() {
        return (this.bitField0 & 0x2) == 0x2;
    }
    
    public final ByteString getName() {
        return this.name;
    }
    
    public final boolean hasDescription() {
        return (this.bitField0 & 0x4) == 0x4;
    }
    
    public final ByteString getDescription() {
        return this.description;
    }
    
    /**
     * The message has no required fields, so the check always passes; the first call records 1 and
     * later calls read it back.
     */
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

    /**
     * The new builder holds its own fields, so setting values on it does not change this message.
     */
    public Builder toBuilder() {
        return newBuilder(this);
    }

    public GroupInfoUpdateRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    /**
     * Java serialization writes the object returned here, which comes from the superclass, in
     * place of this message.
     */
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    static {
        // The groupId is already 0L by Java default. The byte fields are set so getters on the
        // default instance never return null.
        DEFAULT_INSTANCE.groupId = 0L;
        GroupInfoUpdateRequest.DEFAULT_INSTANCE.name = ByteString.EMPTY;
        GroupInfoUpdateRequest.DEFAULT_INSTANCE.description = ByteString.EMPTY;
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfoUpdateRequest, GroupInfoUpdateRequest.Builder>
    {
        /**
         * Builder presence bits in the same layout as the message's; they are only ever set, never
         * cleared, so a field once set stays present.
         */
        private int bitField0;
        private long groupId;
        private ByteString name;
        private ByteString description;
        
        /**
         * groupId keeps Java's 0L, matching the default instance.
         */
        private Builder() {
            this.name = ByteString.EMPTY;
            this.description = ByteString.EMPTY;
        }
        
        /**
         * Reads tagged fields until the end of input or an unknown field that ends the message.
         */
        private Builder mergeFromInput(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            while (true) {
                final int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint,
                // and 18 and 26 are fields 2 and 3 as length-delimited data. If a field appears
                // again, the later value overwrites the earlier one.
                if (tag == 8) {
                    this.bitField0 |= 0x1;
                    this.groupId = input.readInt64();
                }
                else if (tag == 18) {
                    this.bitField0 |= 0x2;
                    this.name = input.readBytes();
                }
                else if (tag == 26) {
                    this.bitField0 |= 0x4;
                    this.description = input.readBytes();
                }
                else {
                    // When parseUnknownField reports the tag handled, reading goes on; otherwise
                    // the builder is returned with what was read so far.
                    if (parseUnknownField(input, extensionRegistryLite, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
        
        /**
         * Round-trips through buildPartial and mergeFrom. Unset fields come back as their
         * defaults, which is all an unset builder field can hold, since every assignment also sets
         * its bit.
         */
        private Builder copy() {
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
         * Any long is accepted, including 0, which still counts as present and is written.
         */
        public final Builder setGroupId(final long groupId) {
            this.bitField0 |= 0x1;
            this.groupId = groupId;
            return this;
        }
        
        public final Builder setName(final ByteString name) {
            // Throwing null raises a NullPointerException, so a null never reaches the field or
            // its bit.
            if (name == null) {
                throw null;
            }
            this.name = name;
            this.bitField0 |= 0x2;
            return this;
        }
        
        public final Builder setDescription(final ByteString description) {
            if (description == null) {
                throw null;
            }
            this.description = description;
            this.bitField0 |= 0x4;
            return this;
        }
        
        public final Builder mergeFrom(final GroupInfoUpdateRequest groupInfoUpdateRequest) {
            // Identity check only; any other message with no bits set also changes nothing, just
            // through the checks below.
            if (groupInfoUpdateRequest == GroupInfoUpdateRequest.getDefaultInstance()) {
                return this;
            }
            // Fields present in the argument overwrite this builder's values; absent ones leave
            // them untouched.
            if (groupInfoUpdateRequest.hasGroupId()) {
                this.setGroupId(groupInfoUpdateRequest.getGroupId());
            }
            if (groupInfoUpdateRequest.hasName()) {
                this.setName(groupInfoUpdateRequest.getName());
            }
            if (groupInfoUpdateRequest.hasDescription()) {
                this.setDescription(groupInfoUpdateRequest.getDescription());
            }
            return this;
        }
        
        /**
         * Because isInitialized always returns true, build never throws here and gives the same
         * result as buildPartial.
         */
        public final GroupInfoUpdateRequest build() {
            final GroupInfoUpdateRequest groupInfoUpdateRequest = this.buildPartial();
            if (groupInfoUpdateRequest.isInitialized()) {
                return groupInfoUpdateRequest;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(groupInfoUpdateRequest);
        }
        
        public final GroupInfoUpdateRequest buildPartial() {
            int messageBits = 0;
            // Each call makes a new message, so the builder can keep changing without affecting
            // messages already built.
            final GroupInfoUpdateRequest groupInfoUpdateRequest = new GroupInfoUpdateRequest(this, (byte)0);
            final int builderBits = this.bitField0;
            if ((builderBits & 0x1) == 0x1) {
                messageBits = 1;
            }
            // Values are copied whatever their bits, and the bits alone decide presence. Example:
            // builder bits 0x6 give a message with name and description present and group id
            // absent.
            groupInfoUpdateRequest.groupId = this.groupId;
            if ((builderBits & 0x2) == 0x2) {
                messageBits |= 0x2;
            }
            groupInfoUpdateRequest.name = this.name;
            if ((builderBits & 0x4) == 0x4) {
                messageBits |= 0x4;
            }
            groupInfoUpdateRequest.description = this.description;
            groupInfoUpdateRequest.bitField0 = messageBits;
            return groupInfoUpdateRequest;
        }

        public GroupInfoUpdateRequest getDefaultInstanceForType() {
            return GroupInfoUpdateRequest.getDefaultInstance();
        }

        /**
         * No required fields, so the builder always reports itself complete.
         */
        public final boolean isInitialized() {
            return true;
        }
    }
}
