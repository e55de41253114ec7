/*
 * Defines an immutable protobuf-lite message with an optional signed 64-bit userId and three
 * optional byte fields, signature, region and newRegion, plus its Builder. The Builder gathers
 * values from setters, from another message by mergeFrom, or from a CodedInputStream. buildPartial
 * copies every value and rebuilds a four-bit presence mask for the new message. writeTo and
 * getSerializedSize walk the same four mask bits, so the cached size matches the bytes written.
 * Byte fields start as ByteString.EMPTY in the Builder, so an unset field in a built message is
 * empty rather than null.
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
 * Four optional fields with presence bits: userId is field 1 (bit 1), signature field 2 (bit
 * 2), region field 3 (bit 4) and newRegion field 4 (bit 8). The declaration order here
 * differs from the field numbers.
 */
public final class UserDetailRequest extends GeneratedMessageLite {
    private static final UserDetailRequest DEFAULT_INSTANCE;
    /**
     * Bits 1, 2, 4 and 8 mark userId, signature, region and newRegion present; a mask of 0 means
     * nothing is sent.
     */
    private int bitField0;
    private ByteString signature;
    private ByteString region;
    private ByteString newRegion;
    private long userId;
    private int memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize stores the total; it is not recomputed afterwards.
     */
    private int memoizedSerializedSize = -1;

    private UserDetailRequest() {
    }

    private UserDetailRequest(Builder builder) {
        super(builder);
    }

    /**
     * buildPartial's constructor; the byte argument only tells it apart from the private overload.
     */
    UserDetailRequest(Builder builder, byte unused) {
        this(builder);
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(UserDetailRequest prototype) {
        return Builder.create().mergeFrom(prototype);
    }

    public static UserDetailRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before any field is written.
        this.getSerializedSize();
        // Written in field-number order, with userId first although the byte fields are
        // declared before it.
        if ((this.bitField0 & 1) == 1) {
            // Signed varint: a negative userId takes ten varint bytes after its one-byte tag.
            output.writeInt64(1, this.userId);
        }

        if ((this.bitField0 & 2) == 2) {
            // Length-delimited: tag, varint length, then the bytes; a set but empty signature is
            // still written as the tag plus a zero length.
            output.writeBytes(2, this.signature);
        }

        if ((this.bitField0 & 4) == 4) {
            output.writeBytes(3, this.region);
        }

        if ((this.bitField0 & 8) == 8) {
            output.writeBytes(4, this.newRegion);
        }

    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt64Size(1, this.userId);
            }

            if ((this.bitField0 & 2) == 2) {
                // Each byte field costs a tag, a length varint and the data: a 3-byte signature
                // adds 1 + 1 + 3 = 5. With userId 7 and that signature, the total is 2 + 5 = 7.
                size += CodedOutputStream.computeBytesSize(2, this.signature);
            }

            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.region);
            }

            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.newRegion);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public final boolean hasUserId() {
        // Presence comes from the mask only, so a set 0 reports true.
        return (this.bitField0 & 1) == 1;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final boolean hasSignature() {
        return (this.bitField0 & 2) == 2;
    }

    public final ByteString getSignature() {
        // Returns the stored ByteString itself; when signature was never set this is
        // ByteString.EMPTY, as the builder starts with it.
        return this.signature;
    }

    public final boolean hasRegion() {
        return (this.bitField0 & 4) == 4;
    }

    public final ByteString getRegion() {
        return this.region;
    }

    public final boolean hasNewRegion() {
        return (this.bitField0 & 8) == 8;
    }

    public final ByteString getNewRegion() {
        return this.newRegion;
    }

    // There are no required fields, so the message is always initialized.
    public final boolean isInitialized() {
        int initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
            // Only 1 is ever stored, so a cached value reads as true.
            return initialized == 1;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public UserDetailRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    static {
        // Built with the private no-arg constructor, so bitField0 is 0 and every has method
        // returns false.
        DEFAULT_INSTANCE = new UserDetailRequest();
        DEFAULT_INSTANCE.userId = 0L;
        // All three byte fields start as ByteString.EMPTY rather than null, so getters on unset fields return
        // ByteString.EMPTY.
        ByteString empty = ByteString.EMPTY;
        DEFAULT_INSTANCE.signature = empty;
        DEFAULT_INSTANCE.region = empty;
        DEFAULT_INSTANCE.newRegion = empty;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserDetailRequest, UserDetailRequest.Builder> {
        private int bitField0;
        /**
         * Builder byte fields start empty, so buildPartial never copies a null into a message,
         * even when a setter was not called.
         */
        private ByteString signature = ByteString.EMPTY;
        private ByteString region = ByteString.EMPTY;
        private ByteString newRegion = ByteString.EMPTY;
        private long userId;

        private Builder() {
        }

        // Reads tagged fields until the end of input or a tag that cannot be handled.
        private Builder parseFields(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }

                // Tag 8 is (1 << 3) | 0, the varint userId. Tags 18, 26 and 34 are fields 2, 3
                // and 4 with wire type 2, for example 26 = (3 << 3) | 2. Other tags go to the
                // fallback.
                if (tag != 8) {
                    // A false result from parseUnknownField stops the loop, leaving whatever
                    // fields were already read in the builder.
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                if (this.parseUnknownField(input, registry, tag)) {
                                    continue;
                                }

                                return this;
                            }

                            this.bitField0 |= 8;
                            // A repeated byte field replaces the previous bytes, the same as for
                            // userId.
                            this.newRegion = input.readBytes();
                        } else {
                            this.bitField0 |= 4;
                            this.region = input.readBytes();
                        }
                    } else {
                        this.bitField0 |= 2;
                        this.signature = input.readBytes();
                    }
                } else {
                    // A repeated userId overwrites the earlier one.
                    this.bitField0 |= 1;
                    this.userId = input.readInt64();
                }
            }
        }

        static Builder create() {
            return new Builder();
        }

        /**
         * The bit is set even for 0, so a zero userId is still written.
         */
        public final Builder setUserId(long userId) {
            this.bitField0 |= 1;
            this.userId = userId;
            return this;
        }

        public final Builder setSignature(ByteString bytes) {
            // Rejects null so every byte field keeps a usable ByteString; the builder is left
            // unchanged when it throws.
            if (bytes == null) {
                throw new NullPointerException();
            } else {
                this.bitField0 |= 2;
                this.signature = bytes;
                return this;
            }
        }

        public final Builder setRegion(ByteString bytes) {
            if (bytes == null) {
                throw new NullPointerException();
            } else {
                // Same null rule as setSignature, with presence bit 4.
                this.bitField0 |= 4;
                this.region = bytes;
                return this;
            }
        }

        public final Builder setNewRegion(ByteString bytes) {
            if (bytes == null) {
                throw new NullPointerException();
            } else {
                // Same null rule, with presence bit 8.
                this.bitField0 |= 8;
                this.newRegion = bytes;
                return this;
            }
        }

        public final Builder mergeFrom(UserDetailRequest other) {
            // The default instance has no fields set, so an identity match returns at once.
            if (other == UserDetailRequest.getDefaultInstance()) {
                return this;
            } else {
                // Only present fields are copied, and through the setters so the same bits are
                // set; an absent field never clears this builder's value.
                if (other.hasUserId()) {
                    this.setUserId(other.getUserId());
                }
                if (other.hasSignature()) {
                    this.setSignature(other.getSignature());
                }
                if (other.hasRegion()) {
                    this.setRegion(other.getRegion());
                }
                if (other.hasNewRegion()) {
                    this.setNewRegion(other.getNewRegion());
                }
                return this;
            }
        }

        /**
         * With no required fields, the result is the same object buildPartial returns.
         */
        public final UserDetailRequest build() {
            UserDetailRequest message = this.buildPartial();
            if (message.isInitialized()) {
                return message;
            } else {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(message);
            }
        }

        public final UserDetailRequest buildPartial() {
            UserDetailRequest message = new UserDetailRequest(this, (byte) 0);
            // Rebuilds the mask bit by bit. For example, only userId and newRegion set gives 1
            // | 8 = 9.
            int bits = 0;
            if ((this.bitField0 & 1) == 1) {
                bits = 1;
            }

            message.userId = this.userId;
            // nextBits and bits take turns as the running mask, each step adding one bit when the
            // builder has it.
            int nextBits = bits;
            if ((this.bitField0 & 2) == 2) {
                nextBits = bits | 2;
            }

            // The byte references are assigned directly, so the message and builder hold the same
            // ByteString objects.
            message.signature = this.signature;
            bits = nextBits;
            if ((this.bitField0 & 4) == 4) {
                bits = nextBits | 4;
            }

            message.region = this.region;
            nextBits = bits;
            if ((this.bitField0 & 8) == 8) {
                nextBits = bits | 8;
            }

            message.newRegion = this.newRegion;
            // Stores the final running mask, for example 1 | 4 = 5 when userId and region are set.
            message.bitField0 = nextBits;
            return message;
        }

        private Builder cloneBuilder() {
            // Copies the builder by building a partial message and merging it into a new Builder,
            // so values and presence bits both carry over.
            return (new Builder()).mergeFrom(this.buildPartial());
        }

        @Override
        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            // Merges the parsed fields over the current builder state instead of starting from
            // empty.
            return this.parseFields(input, registry);
        }

        @Override
        public final Builder clone() {
            return this.cloneBuilder();
        }

        public UserDetailRequest getDefaultInstanceForType() {
            return UserDetailRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            // Returns true with no check, as no field is required.
            return true;
        }
    }
}
