/*
 * Holds eight optional fields, each guarded by a presence bit in bitField0, and encodes them in
 * the protobuf wire format. A Builder gathers values from its setters, from another message
 * through mergeFrom, or from a CodedInputStream, and buildPartial copies the values and bits into
 * a new message that is not changed afterwards. writeTo and getSerializedSize walk the fields in
 * number order and include only those whose bit is set, and the size is cached on first use. The
 * default instance holds empty or zero values with no bits set.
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

/**
 * Eight fields: byte strings 1, 2 and 7; ints 3, 4 and 6; longs 5 and 8. Field n's presence bit is
 * 1 << (n - 1), so field 7 uses 0x40 and field 8 uses 0x80.
 */
public final class CreateGroupRequest extends GeneratedMessageLite
{
    /**
     * Shared empty message: the static block gives its byte fields ByteString.EMPTY and its bit
     * mask stays 0, so every has-method on it returns false.
     */
    private static final CreateGroupRequest DEFAULT_INSTANCE = new CreateGroupRequest();
    private int bitField0;
    private ByteString groupName;
    private ByteString groupDesc;
    private int joinMode;
    private int groupType;
    private long groupId;
    private int int3;
    private ByteString avatar;
    private long ownerJoinTime;
    /**
     * -1 means not yet computed. Fields are assigned only in buildPartial and the static block, so
     * cached values stay valid.
     */
    private int memoizedIsInitialized;
    /**
     * Uses the same -1 sentinel as memoizedIsInitialized; a message with no bits set caches 0.
     */
    private int memoizedSize;
    
    /**
     * Used for the default instance; both caches start at -1 so the first call computes them.
     */
    private CreateGroupRequest() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }
    
    /**
     * Caches start at -1 here too, so a message from buildPartial computes its size on first use.
     */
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
    
    /**
     * Starts a fresh builder and copies only the prototype's set fields; the default instance
     * yields an empty builder.
     */
    public static Builder newBuilder(final CreateGroupRequest createGroupRequest) {
        return newBuilder().mergeFrom(createGroupRequest);
    }
    
    public static CreateGroupRequest getDefaultInstance() {
        return CreateGroupRequest.DEFAULT_INSTANCE;
    }
    
    /**
     * Returns 0 when field 6 is unset; hasInt3 tells that apart from an explicit 0.
     */
    public final int getInt3() {
        return this.int3;
    }
    
    public final boolean hasAvatar() {
        return (this.bitField0 & 0x40) == 0x40;
    }
    
    public final ByteString getAvatar() {
        return this.avatar;
    }
    
    public final boolean hasOwnerJoinTime() {
        return (this.bitField0 & 0x80) == 0x80;
    }
    
    /**
     * The value is written and read as unsigned, but Java returns it as a signed long, so wire
     * values above Long.MAX_VALUE appear negative here.
     */
    public final long getOwnerJoinTime() {
        return this.ownerJoinTime;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Fills memoizedSize before writing; the returned value is not used here.
        this.getSerializedSize();
        // Bytes fields are written length-delimited: a three-byte groupName takes 1 tag byte, 1
        // length byte and 3 data bytes, 5 in all.
        if ((this.bitField0 & 0x1) == 0x1) {
            output.writeBytes(1, this.groupName);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, this.groupDesc);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            // The int fields 3, 4 and 6 are written with writeInt32 and sized with computeInt32Size.
            output.writeInt32(3, this.joinMode);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            output.writeInt32(4, this.groupType);
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            // A negative groupId becomes a ten-byte varint; an explicit 0 still takes two bytes,
            // because presence comes from the bit, not the value.
            output.writeInt64(5, this.groupId);
        }
        if ((this.bitField0 & 0x20) == 0x20) {
            output.writeInt32(6, this.int3);
        }
        if ((this.bitField0 & 0x40) == 0x40) {
            output.writeBytes(7, this.avatar);
        }
        if ((this.bitField0 & 0x80) == 0x80) {
            // Field 8 uses writeUInt64, computeUInt64Size and readUInt64, whereas field 5 uses the Int64 ones,
            // although both have wire type 0. Each field's writer, sizer and reader must stay
            // matched.
            output.writeUInt64(8, this.ownerJoinTime);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize != -1) {
            return this.memoizedSize;
        }
        // Example: groupType 2 and ownerJoinTime 1000 alone give 2 (tag plus one-byte varint) plus
        // 3 (tag plus two-byte varint), so 5 is cached.
        int size = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, this.groupName);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, this.groupDesc);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            size += CodedOutputStream.computeInt32Size(3, this.joinMode);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt32Size(4, this.groupType);
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            size += CodedOutputStream.computeInt64Size(5, this.groupId);
        }
        if ((this.bitField0 & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt32Size(6, this.int3);
        }
        if ((this.bitField0 & 0x40) == 0x40) {
            size += CodedOutputStream.computeBytesSize(7, this.avatar);
        }
        if ((this.bitField0 & 0x80) == 0x80) {
            size += CodedOutputStream.computeUInt64Size(8, this.ownerJoinTime);
        }
        // Each check here mirrors one in writeTo, so the cached size equals the number of bytes
        // writeTo produces.
        return this.memoizedSize = size;
    }
    
    public final boolean hasGroupName() {
        return (this.bitField0 & 0x1) == 0x1;
    }
    
    /**
     * Returns ByteString.EMPTY, not null, when field 1 is unset, since both the default instance
     * and a new builder start from it.
     */
    public final ByteString getGroupName() {
        return this.groupName;
    }
    
    public final boolean hasGroupDesc() {
        return (this.bitField0 & 0x2) == 0x2;
    }
    
    public final ByteString getGroupDesc() {
        return this.groupDesc;
    }
    
    public final boolean hasJoinMode() {
        return (this.bitField0 & 0x4) == 0x4;
    }
    
    public final int getJoinMode() {
        return this.joinMode;
    }
    
    public final boolean hasGroupType() {
        return (this.bitField0 & 0x8) == 0x8;
    }
    
    public final int getGroupType() {
        return this.groupType;
    }
    
    /**
     * No field is required: the first call stores 1, and as only -1 and 1 are ever stored, every
     * call returns true.
     */
    public final boolean isInitialized() {
        final int memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    public final boolean hasGroupId() {
        return (this.bitField0 & 0x10) == 0x10;
    }
    
    public final long getGroupId() {
        return this.groupId;
    }
    
    public final boolean hasInt3() {
        return (this.bitField0 & 0x20) == 0x20;
    }

    public Builder newBuilderForType() {
        // Returns an empty builder, unlike toBuilder, which copies this message's set fields.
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
        CreateGroupRequest.DEFAULT_INSTANCE.groupName = empty;
        CreateGroupRequest.DEFAULT_INSTANCE.groupDesc = empty;
        CreateGroupRequest.DEFAULT_INSTANCE.joinMode = 0;
        CreateGroupRequest.DEFAULT_INSTANCE.groupType = 0;
        CreateGroupRequest.DEFAULT_INSTANCE.groupId = 0L;
        CreateGroupRequest.DEFAULT_INSTANCE.int3 = 0;
        CreateGroupRequest.DEFAULT_INSTANCE.avatar = empty;
        CreateGroupRequest.DEFAULT_INSTANCE.ownerJoinTime = 0L;
    }
    
    /**
     * Mirrors the message's fields and bits; setters, mergeFrom and parsing each set a bit along
     * with its value, and nothing here clears one.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CreateGroupRequest, CreateGroupRequest.Builder>
    {
        /**
         * joinMode is field 3 (bit 0x4) and groupType field 4 (bit 0x8), as in the message.
         */
        private int bitField0;
        private ByteString groupName;
        private ByteString groupDesc;
        private int joinMode;
        private int groupType;
        private long groupId;
        private int int3;
        private ByteString avatar;
        private long ownerJoinTime;
        
        /**
         * Byte fields start at ByteString.EMPTY so buildPartial never copies null into a message,
         * even for unset fields; numeric fields keep Java's zero defaults.
         */
        private Builder() {
            this.groupName = ByteString.EMPTY;
            this.groupDesc = ByteString.EMPTY;
            this.avatar = ByteString.EMPTY;
        }
        
        /**
         * Reads tagged fields until the end of input or an unknown field that ends the message.
         */
        private Builder mergeFromInput(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Tags 10, 18 and 58 are fields 1, 2 and 7 with wire type 2. Tags 24, 32, 40, 48 and
            // 64 are fields 3, 4, 5, 6 and 8 with wire type 0. A repeated field overwrites the
            // earlier value.
            while (true) {
                // readTag returns 0 at the end of input, which ends the loop.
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
                                                // True means the field was skipped and the loop goes
                                                // on to the next tag; false returns at once with the
                                                // fields already read kept.
                                                if (parseUnknownField(input, extensionRegistryLite, tag)) {
                                                    continue;
                                                }
                                                return this;
                                            }
                                            else {
                                                this.bitField0 |= 0x80;
                                                this.ownerJoinTime = input.readUInt64();
                                            }
                                        }
                                        else {
                                            this.bitField0 |= 0x40;
                                            // A repeated tag 58 replaces the earlier avatar
                                            // instead of joining the two byte strings.
                                            this.avatar = input.readBytes();
                                        }
                                    }
                                    else {
                                        this.bitField0 |= 0x20;
                                        this.int3 = input.readInt32();
                                    }
                                }
                                else {
                                    this.bitField0 |= 0x10;
                                    // readInt64 returns the varint as a signed long, so the
                                    // ten-byte form of a negative groupId comes back as the same
                                    // negative value.
                                    this.groupId = input.readInt64();
                                }
                            }
                            else {
                                // Tag 32 is field 4, groupType.
                                this.bitField0 |= 0x8;
                                this.groupType = input.readInt32();
                            }
                        }
                        else {
                            // Tag 24 is field 3, joinMode.
                            this.bitField0 |= 0x4;
                            this.joinMode = input.readInt32();
                        }
                    }
                    else {
                        this.bitField0 |= 0x2;
                        this.groupDesc = input.readBytes();
                    }
                }
                else {
                    this.bitField0 |= 0x1;
                    this.groupName = input.readBytes();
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
         * Sets field 3 (bit 0x4).
         */
        public final Builder setJoinMode(final int joinMode) {
            this.bitField0 |= 0x4;
            this.joinMode = joinMode;
            return this;
        }
        
        public final Builder setGroupName(final ByteString groupName) {
            if (groupName == null) {
                // throw null raises NullPointerException before any state changes.
                throw null;
            }
            this.groupName = groupName;
            this.bitField0 |= 0x1;
            return this;
        }
        
        /**
         * Sets field 4 (bit 0x8).
         */
        public final Builder setGroupType(final int groupType) {
            this.bitField0 |= 0x8;
            this.groupType = groupType;
            return this;
        }
        
        /**
         * Rejects null the same way as setGroupName, so groupDesc never holds null and
         * computeBytesSize can always read it.
         */
        public final Builder setGroupDesc(final ByteString groupDesc) {
            if (groupDesc == null) {
                throw null;
            }
            this.groupDesc = groupDesc;
            this.bitField0 |= 0x2;
            return this;
        }
        
        /**
         * Sets field 6 (message int3, bit 0x20).
         */
        public final Builder setInt3(final int int3) {
            this.bitField0 |= 0x20;
            this.int3 = int3;
            return this;
        }
        
        /**
         * Setting ByteString.EMPTY still sets bit 0x40, so an empty avatar is written as field 7
         * with length 0, two bytes in all.
         */
        public final Builder setAvatar(final ByteString avatar) {
            if (avatar == null) {
                throw null;
            }
            this.avatar = avatar;
            this.bitField0 |= 0x40;
            return this;
        }
        
        /**
         * Present fields overwrite this builder's values and absent ones leave them alone. For
         * example, merging a message with only groupType 3 into a builder holding joinMode 1 gives
         * bits 0xC with both values.
         */
        public final Builder mergeFrom(final CreateGroupRequest createGroupRequest) {
            // Identity shortcut: the default instance has no bits set.
            if (createGroupRequest == CreateGroupRequest.getDefaultInstance()) {
                return this;
            }
            if (createGroupRequest.hasGroupName()) {
                this.setGroupName(createGroupRequest.getGroupName());
            }
            if (createGroupRequest.hasGroupDesc()) {
                this.setGroupDesc(createGroupRequest.getGroupDesc());
            }
            if (createGroupRequest.hasJoinMode()) {
                this.setJoinMode(createGroupRequest.getJoinMode());
            }
            if (createGroupRequest.hasGroupType()) {
                this.setGroupType(createGroupRequest.getGroupType());
            }
            if (createGroupRequest.hasGroupId()) {
                // groupId and ownerJoinTime are assigned here directly along with bits 0x10 and 0x80.
                // Besides parsing, this is the only way the builder sets them.
                final long groupId = createGroupRequest.getGroupId();
                this.bitField0 |= 0x10;
                this.groupId = groupId;
            }
            if (createGroupRequest.hasInt3()) {
                this.setInt3(createGroupRequest.getInt3());
            }
            if (createGroupRequest.hasAvatar()) {
                this.setAvatar(createGroupRequest.getAvatar());
            }
            if (createGroupRequest.hasOwnerJoinTime()) {
                final long ownerJoinTime = createGroupRequest.getOwnerJoinTime();
                this.bitField0 |= 0x80;
                this.ownerJoinTime = ownerJoinTime;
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
            // Bits pass through unchanged. Example: builder bits 0x84 give a message with joinMode
            // and ownerJoinTime present.
            int messageBits = 0;
            final CreateGroupRequest createGroupRequest = new CreateGroupRequest(this, (byte)0);
            final int builderBits = this.bitField0;
            if ((builderBits & 0x1) == 0x1) {
                messageBits = 1;
            }
            // Byte fields are shared by reference; later builder setters replace only the
            // builder's reference, so this message keeps its value.
            createGroupRequest.groupName = this.groupName;
            if ((builderBits & 0x2) == 0x2) {
                messageBits |= 0x2;
            }
            createGroupRequest.groupDesc = this.groupDesc;
            if ((builderBits & 0x4) == 0x4) {
                messageBits |= 0x4;
            }
            createGroupRequest.joinMode = this.joinMode;
            if ((builderBits & 0x8) == 0x8) {
                messageBits |= 0x8;
            }
            createGroupRequest.groupType = this.groupType;
            if ((builderBits & 0x10) == 0x10) {
                messageBits |= 0x10;
            }
            createGroupRequest.groupId = this.groupId;
            if ((builderBits & 0x20) == 0x20) {
                messageBits |= 0x20;
            }
            createGroupRequest.int3 = this.int3;
            if ((builderBits & 0x40) == 0x40) {
                messageBits |= 0x40;
            }
            createGroupRequest.avatar = this.avatar;
            if ((builderBits & 0x80) == 0x80) {
                messageBits |= 0x80;
            }
            createGroupRequest.ownerJoinTime = this.ownerJoinTime;
            // The mask is assigned after every value, and the message is not touched again once
            // returned, which keeps its cached size valid.
            createGroupRequest.bitField0 = messageBits;
            return createGroupRequest;
        }

        public CreateGroupRequest getDefaultInstanceForType() {
            return CreateGroupRequest.getDefaultInstance();
        }

        /**
         * No field is required, so the builder always reports itself initialized, matching the
         * message.
         */
        public final boolean isInitialized() {
            return true;
        }
    }
}
