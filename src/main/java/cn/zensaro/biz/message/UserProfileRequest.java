/*
 * Holds an immutable protobuf-lite message of eight optional fields, numbered 1 to 8 on the wire:
 * a user id, three byte strings (header, birthday, trailer), a 32-bit gender and three more signed
 * 64-bit values (signature, region, newRegion). writeTo and getSerializedSize walk the fields in
 * number order and handle only those whose presence bit is set, and the size is cached in
 * memoizedSize. The nested Builder gathers values from setters, wire bytes or another request, and
 * buildPartial copies them into a new message. Fields 6 to 8 have getters but no has* method, so
 * their presence can only be read inside this class and its Builder.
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
 * Presence bits in bitField0_: 1 userId, 2 header, 4 birthday, 8 gender, 16 trailer, 32 signature, 64 region,
 * 128 newRegion.
 */
public final class UserProfileRequest extends GeneratedMessageLite {
    private static final UserProfileRequest DEFAULT_INSTANCE;
    private int gender_;

    private long userId_;
    private int memoizedIsInitialized = -1;
    private int memoizedSize = -1;
    private int bitField0_;
    private ByteString header_;
    private ByteString birthday_;
    private ByteString trailer_;
    /**
     * signature_, region_ and newRegion_ are not set in the static block, so on the default
     * instance they hold Java's default of 0.
     */
    private long signature_;
    private long region_;
    private long newRegion_;

    static {
        UserProfileRequest userProfileRequest = new UserProfileRequest();
        DEFAULT_INSTANCE = userProfileRequest;
        userProfileRequest.userId_ = 0L;
        // One EMPTY value is shared by the header, birthday and trailer defaults. Every has* method
        // stays false because bitField0_ is left at 0.
        ByteString defaultBytes = ByteString.EMPTY;
        userProfileRequest.header_ = defaultBytes;
        userProfileRequest.birthday_ = defaultBytes;
        userProfileRequest.gender_ = 0;
        userProfileRequest.trailer_ = defaultBytes;
    }

    private UserProfileRequest() {
    }

    private UserProfileRequest(Builder builder) {
        super(builder);
    }

    /**
     * Used by Builder.buildPartial; the byte argument only selects this overload.
     */
    UserProfileRequest(Builder builder, byte marker) {
        this(builder);
    }

    public static Builder newBuilder(UserProfileRequest userProfileRequest) {
        return new Builder().mergeFrom(userProfileRequest);
    }

    public static UserProfileRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills memoizedSize; the returned value is discarded.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            output.writeInt64(1, userId_);
        }
        if ((bitField0_ & 2) == 2) {
            ByteString header = header_;
            output.writeBytes(2, header);
        }
        if ((bitField0_ & 4) == 4) {
            ByteString birthday = birthday_;
            output.writeBytes(3, birthday);
        }
        if ((bitField0_ & 8) == 8) {
            int fieldNumber = 4;
            output.writeInt32(fieldNumber, gender_);
        }
        if ((bitField0_ & 16) == 16) {
            ByteString trailer = trailer_;
            output.writeBytes(5, trailer);
        }
        if ((bitField0_ & 32) == 32) {
            output.writeInt64(6, signature_);
        }
        if ((bitField0_ & 64) == 64) {
            output.writeInt64(7, region_);
        }
        if ((bitField0_ & 128) == 128) {
            output.writeInt64(8, newRegion_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = memoizedSize;
        if (i != -1) return i;

        // Example: userId 1 (2 bytes), a three-byte header (tag, length and data: 5 bytes) and
        // gender 1 (2 bytes) give 9. A negative gender costs 11 bytes, because a negative int32 is
        // written as a ten-byte varint.
        int size = (bitField0_ & 1) == 1 ? CodedOutputStream.computeInt64Size(1, userId_) + 0 : 0;
        size += (bitField0_ & 2) == 2 ? CodedOutputStream.computeBytesSize(2, header_) : 0;
        size += (bitField0_ & 4) == 4 ? CodedOutputStream.computeBytesSize(3, birthday_) : 0;
        size += (bitField0_ & 8) == 8 ? CodedOutputStream.computeInt32Size(4, gender_) : 0;
        size += (bitField0_ & 16) == 16 ? CodedOutputStream.computeBytesSize(5, trailer_) : 0;
        size += (bitField0_ & 32) == 32 ? CodedOutputStream.computeInt64Size(6, signature_) : 0;
        size += (bitField0_ & 64) == 64 ? CodedOutputStream.computeInt64Size(7, region_) : 0;
        size += (bitField0_ & 128) == 128 ? CodedOutputStream.computeInt64Size(8, newRegion_) : 0;
        memoizedSize = size;
        return size;
    }

    public final boolean hasUserId() {
        return (bitField0_ & 1) == 1;
    }

    public final long getUserId() {
        return userId_;
    }

    public final boolean hasHeader() {
        return (bitField0_ & 2) == 2;
    }

    public final ByteString getHeader() {
        return header_;
    }

    public final boolean hasBirthday() {
        return (bitField0_ & 4) == 4;
    }

    public final ByteString getBirthday() {
        return birthday_;
    }

    public final boolean hasGender() {
        return (bitField0_ & 8) == 8;
    }

    public final int getGender() {
        return gender_;
    }

    public final boolean isInitialized() {
        // The first call stores 1, and later calls return true from the cache; nothing is checked,
        // so build never fails for this type.
        int b = memoizedIsInitialized;
        if (b != -1) return b == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public final boolean hasTrailer() {
        return (bitField0_ & 16) == 16;
    }

    public final ByteString getTrailer() {
        return trailer_;
    }

    /**
     * When bit 32 is clear the value is 0, because builders assign signature_ only while setting
     * that bit. A caller outside this class cannot tell an unset value from an explicit 0. The
     * same holds for getRegion and getNewRegion.
     */
    public final long getSignature() {
        return signature_;
    }

    public final long getRegion() {
        return region_;
    }

    public final long getNewRegion() {
        return newRegion_;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public UserProfileRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Mutable staging area that uses the message's bit layout. Bits are only ever ORed in, never
     * cleared, so a field once set stays present in every request built afterwards.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UserProfileRequest, UserProfileRequest.Builder> {
        private int bitField0_;
        private int gender_;
        private long userId_;
        private ByteString header_;
        private ByteString birthday_;
        private ByteString trailer_;
        private long signature_;
        private long region_;
        private long newRegion_;

        /**
         * The byte-string fields start as ByteString.EMPTY rather than null, matching the default
         * instance; the numeric fields start at Java's 0.
         */
        private Builder() {
            header_ = ByteString.EMPTY;
            birthday_ = ByteString.EMPTY;
            trailer_ = ByteString.EMPTY;
        }

        // Reads tagged fields until the end of input or an unparsable tag.
        private Builder mergeFields(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            int i;
            while (true) {
                // A tag is the field number times 8 plus the wire type: varints at 8, 32, 48, 56
                // and 64 (fields 1, 4, 6, 7, 8) and length-delimited at 18, 26 and 42 (fields 2,
                // 3, 5). Tag 42 reaches the last else branch, and any unlisted tag goes to
                // parseUnknownField. A repeated field keeps the last value read.
                i = input.readTag();
                if (i == 0) {
                    break;
                } else if (i == 8) {
                    bitField0_ |= 1;
                    userId_ = input.readInt64();
                } else if (i == 18) {
                    bitField0_ |= 2;
                    header_ = input.readBytes();
                } else if (i == 26) {
                    bitField0_ |= 4;
                    birthday_ = input.readBytes();
                } else if (i == 32) {
                    bitField0_ |= 8;
                    gender_ = input.readInt32();
                } else if (i == 48) {
                    bitField0_ |= 32;
                    signature_ = input.readInt64();
                } else if (i == 56) {
                    bitField0_ |= 64;
                    region_ = input.readInt64();
                } else if (i == 64) {
                    bitField0_ |= 128;
                    newRegion_ = input.readInt64();
                } else if (i != 42) {
                    if (!parseUnknownField(input, extensionRegistryLite, i)) break;
                } else {
                    bitField0_ |= 16;
                    trailer_ = input.readBytes();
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

        public final Builder mergeFrom(UserProfileRequest userProfileRequest) {
            if (userProfileRequest == UserProfileRequest.getDefaultInstance()) return this;
            if (userProfileRequest.hasUserId()) setUserId(userProfileRequest.getUserId());
            if (userProfileRequest.hasHeader()) setHeader(userProfileRequest.getHeader());
            if (userProfileRequest.hasBirthday()) setBirthday(userProfileRequest.getBirthday());
            if (userProfileRequest.hasGender()) setGender(userProfileRequest.getGender());
            if (userProfileRequest.hasTrailer()) setTrailer(userProfileRequest.getTrailer());
            // Fields 6 to 8 have no has* accessors, so their bits are read straight from the
            // source's bitField0_. Example: source bits 161 (userId, signature, newRegion) give
            // more = 161 & 224 = 160, so signature and newRegion are copied and region keeps the
            // builder's value.
            int more = userProfileRequest.bitField0_ & (32 | 64 | 128);
            this.bitField0_ |= more;
            if ((more & 32) == 32) this.signature_ = userProfileRequest.signature_;
            if ((more & 64) == 64) this.region_ = userProfileRequest.region_;
            if ((more & 128) == 128) this.newRegion_ = userProfileRequest.newRegion_;
            return this;
        }

        /**
         * UserProfileRequest.isInitialized returns true, so build returns the buildPartial result.
         */
        public final UserProfileRequest build() {
            UserProfileRequest userProfileRequest = buildPartial();
            if (!userProfileRequest.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(userProfileRequest);
            }
            return userProfileRequest;
        }

        public final UserProfileRequest buildPartial() {
            // The result equals bitField0_ limited to the eight known bits, e.g. only header and
            // gender set (0b01010, 10) gives message bits 10.
            int toBitField = 1;
            UserProfileRequest userProfileRequest = new UserProfileRequest(this, (byte) 0);
            int fromBitField = this.bitField0_;
            if ((fromBitField & 1) != 1) {
                toBitField = 0;
            }
            // Values are copied whether or not their bits are set; an unset field carries the
            // builder's initial value.
            userProfileRequest.userId_ = this.userId_;
            if ((fromBitField & 2) == 2) {
                toBitField |= 2;
            }
            userProfileRequest.header_ = this.header_;
            if ((fromBitField & 4) == 4) {
                toBitField |= 4;
            }
            userProfileRequest.birthday_ = this.birthday_;
            if ((fromBitField & 8) == 8) {
                toBitField |= 8;
            }
            userProfileRequest.gender_ = this.gender_;
            if ((fromBitField & 16) == 16) {
                toBitField |= 16;
            }
            userProfileRequest.trailer_ = this.trailer_;
            userProfileRequest.signature_ = this.signature_;
            userProfileRequest.region_ = this.region_;
            userProfileRequest.newRegion_ = this.newRegion_;
            userProfileRequest.bitField0_ = toBitField;
            // Bits 32, 64 and 128 are copied from the builder in one mask rather than tested one
            // by one. Example: builder bits 96 (signature and region) add 96 to the message bits.
            userProfileRequest.bitField0_ |= fromBitField & (32 | 64 | 128);
            return userProfileRequest;
        }

        /**
         * Like every setter here, this marks the field present even for 0, so the value is written
         * on serialization.
         */
        public final Builder setGender(int gender) {
            this.bitField0_ |= 8;
            this.gender_ = gender;
            return this;
        }

        public final Builder setSignature(long signature) {
            this.bitField0_ |= 32;
            this.signature_ = signature;
            return this;
        }

        public final Builder setRegion(long region) {
            this.bitField0_ |= 64;
            this.region_ = region;
            return this;
        }

        public final Builder setNewRegion(long newRegion) {
            this.bitField0_ |= 128;
            this.newRegion_ = newRegion;
            return this;
        }

        public final Builder setUserId(long userId) {
            this.bitField0_ |= 1;
            this.userId_ = userId;
            return this;
        }

        public final Builder setHeader(ByteString byteString) {
            // A null argument throws NullPointerException before the bit is set, so the builder is
            // unchanged. The same holds for setBirthday and setTrailer.
            byteString.getClass();
            this.bitField0_ |= 2;
            this.header_ = byteString;
            return this;
        }

        public final Builder setBirthday(ByteString byteString) {
            byteString.getClass();
            this.bitField0_ |= 4;
            this.birthday_ = byteString;
            return this;
        }

        public final Builder setTrailer(ByteString byteString) {
            byteString.getClass();
            this.bitField0_ |= 16;
            this.trailer_ = byteString;
            return this;
        }

        private Builder cloneBuilder() {
            Builder builder = new Builder();
            // The clone keeps only the set fields; unset ones fall back to the Builder defaults,
            // because mergeFrom copies by presence bit.
            return builder.mergeFrom(buildPartial());
        }

        public UserProfileRequest getDefaultInstanceForType() {
            return UserProfileRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }

}
