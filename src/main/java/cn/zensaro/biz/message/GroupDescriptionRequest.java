/*
 * Holds an immutable protobuf-lite message with an unsigned 64-bit group id (field 1) and a
 * byte-string description (field 2); each is written only when its presence bit is set. The nested
 * Builder collects values from setters, from another request through mergeFrom, or from wire bytes
 * through mergeFields, and buildPartial copies them into a new message. The message caches both
 * its serialized size and its isInitialized answer in memoized fields, which are filled on first
 * use.
 */
package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Presence bits in bitField0_: 1 groupId, 2 description. A getter returns the stored default when its
 * bit is clear.
 */
public final class GroupDescriptionRequest extends GeneratedMessageLite {
    private static final GroupDescriptionRequest DEFAULT_INSTANCE;
    private long groupId_;
    /**
     * Holds -1 until isInitialized first runs, and 1 after that.
     */
    private int memoizedIsInitialized = -1;
    private int memoizedSize = -1;
    private int bitField0_;
    private ByteString description_;

    static {
        GroupDescriptionRequest groupDescriptionRequest = new GroupDescriptionRequest();
        DEFAULT_INSTANCE = groupDescriptionRequest;
        groupDescriptionRequest.groupId_ = 0L;
        // bitField0_ stays 0, so hasGroupId and hasDescription are false on the default instance.
        groupDescriptionRequest.description_ = ByteString.EMPTY;
    }

    private GroupDescriptionRequest() {
    }

    private GroupDescriptionRequest(Builder builder) {
        super(builder);
    }

    /**
     * Used by Builder.buildPartial; the byte argument only selects this overload.
     */
    GroupDescriptionRequest(Builder builder, byte marker) {
        this(builder);
    }

    public static Builder newBuilder(GroupDescriptionRequest groupDescriptionRequest) {
        return new Builder().mergeFrom(groupDescriptionRequest);
    }

    public static GroupDescriptionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills memoizedSize; the returned value is not used here.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            output.writeUInt64(1, groupId_);
        }
        if ((bitField0_ & 2) == 2) {
            ByteString byteString = description_;
            output.writeBytes(2, byteString);
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = memoizedSize;
        if (i != -1) return i;

        // Example: groupId 300 takes one tag byte and a two-byte varint (3 bytes), and a five-byte
        // description takes a tag byte, one length byte and the data (7 bytes), so the cached size
        // is 10. With no bits set the size is 0.
        int size = (bitField0_ & 1) == 1 ? CodedOutputStream.computeUInt64Size(1, groupId_) + 0 : 0;
        size += (bitField0_ & 2) == 2 ? CodedOutputStream.computeBytesSize(2, description_) : 0;
        memoizedSize = size;
        return size;
    }

    public final boolean hasGroupId() {
        return (bitField0_ & 1) == 1;
    }

    public final long getGroupId() {
        return groupId_;
    }

    public final boolean hasDescription() {
        return (bitField0_ & 2) == 2;
    }

    public final ByteString getDescription() {
        return description_;
    }

    public final boolean isInitialized() {
        int b = memoizedIsInitialized;
        // The method has nothing to check, so the first call stores 1 and each later call returns
        // true from the cache.
        if (b != -1) return b == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public GroupDescriptionRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupDescriptionRequest, GroupDescriptionRequest.Builder> {
        private int bitField0_;
        private long groupId_;
        private ByteString description_;

        private Builder() {
            description_ = ByteString.EMPTY;
        }

        // Reads tagged fields until the end of input or an unparsable tag.
        private Builder mergeFields(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            int i;
            while (true) {
                // Tag 8 is field 1 as a varint and tag 18 is field 2 as a length-delimited field.
                // A repeated field overwrites the earlier value. Any other tag goes to
                // parseUnknownField, and a false result ends the loop.
                i = input.readTag();
                if (i == 0) {
                    break;
                } else if (i == 8) {
                    bitField0_ |= 1;
                    groupId_ = input.readUInt64();
                } else if (i != 18) {
                    if (!parseUnknownField(input, extensionRegistryLite, i)) break;
                } else {
                    bitField0_ |= 2;
                    description_ = input.readBytes();
                }
            }
            return this;
        }

        @Override
        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return mergeFields(input, extensionRegistryLite);
        }

        @Override
        public final Builder clone() {
            return cloneBuilder();
        }

        public final Builder setGroupId(long groupId) {
            // Setting a field marks its bit, so even a value of 0 is written on serialization.
            bitField0_ |= 1;
            groupId_ = groupId;
            return this;
        }

        public final Builder setDescription(ByteString byteString) {
            // A null argument throws NullPointerException before the bit is set, which leaves the
            // builder unchanged.
            byteString.getClass();
            bitField0_ |= 2;
            description_ = byteString;
            return this;
        }

        public final Builder mergeFrom(GroupDescriptionRequest groupDescriptionRequest) {
            // Uses the setters, so only fields present in the source are copied, and fields absent
            // there keep the builder's values. Merging the default instance does nothing.
            if (groupDescriptionRequest == GroupDescriptionRequest.getDefaultInstance()) return this;
            if (groupDescriptionRequest.hasGroupId()) setGroupId(groupDescriptionRequest.getGroupId());
            if (groupDescriptionRequest.hasDescription()) setDescription(groupDescriptionRequest.getDescription());
            return this;
        }

        /**
         * isInitialized on the built request returns true, so build returns the buildPartial
         * result.
         */
        public final GroupDescriptionRequest build() {
            GroupDescriptionRequest groupDescriptionRequest = buildPartial();
            if (!groupDescriptionRequest.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(groupDescriptionRequest);
            }
            return groupDescriptionRequest;
        }

        public final GroupDescriptionRequest buildPartial() {
            // The result equals bitField0_ limited to the two known bits, e.g. only the description set
            // gives message bits 2.
            int toBitField = 1;
            GroupDescriptionRequest groupDescriptionRequest = new GroupDescriptionRequest(this, (byte) 0);
            int fromBitField = bitField0_;
            if ((fromBitField & 1) != 1) {
                toBitField = 0;
            }
            groupDescriptionRequest.groupId_ = groupId_;
            if ((fromBitField & 2) == 2) {
                toBitField |= 2;
            }
            groupDescriptionRequest.description_ = description_;
            groupDescriptionRequest.bitField0_ = toBitField;
            return groupDescriptionRequest;
        }

        private Builder cloneBuilder() {
            Builder builder = new Builder();
            // Unset fields in the clone fall back to the Builder defaults, because mergeFrom
            // copies only fields whose bits are set.
            return builder.mergeFrom(buildPartial());
        }

        public GroupDescriptionRequest getDefaultInstanceForType() {
            return GroupDescriptionRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }

}
