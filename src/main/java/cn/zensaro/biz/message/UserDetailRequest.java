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
 * Four optional fields with presence bits: timestamp is field 1 (bit 1), firstBytes field 2 (bit
 * 2), secondBytes field 3 (bit 4) and thirdBytes field 4 (bit 8). The declaration order here
 * differs from the field numbers.
 */
public final class UserDetailRequest extends GeneratedMessageLite {
    private static final UserDetailRequest DEFAULT_INSTANCE;
    private int bitField0;
    private ByteString firstBytes;
    private ByteString secondBytes;
    private ByteString thirdBytes;
    private long timestamp;
    private int memoizedIsInitialized = -1;
    /**
     * -1 means not computed. Once computed, even 0 is cached.
     */
    private int memoizedSerializedSize = -1;

    private UserDetailRequest() {
    }

    private UserDetailRequest(Builder builder) {
        super(builder);
    }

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
        // The size result is discarded; the call only primes the cache.
        this.getSerializedSize();
        // Written in field-number order, with timestamp first although the byte fields are
        // declared before it.
        if ((this.bitField0 & 1) == 1) {
            output.writeInt64(1, this.timestamp);
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, this.firstBytes);
        }

        if ((this.bitField0 & 4) == 4) {
            output.writeBytes(3, this.secondBytes);
        }

        if ((this.bitField0 & 8) == 8) {
            output.writeBytes(4, this.thirdBytes);
        }

    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // Never recomputed, so fields must not change after the first call.
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Example: with nothing set the size is 0, which is cached and differs from the -1
            // sentinel.
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt64Size(1, this.timestamp);
            }

            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.firstBytes);
            }

            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.secondBytes);
            }

            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.thirdBytes);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 1) == 1;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasFirstBytes() {
        return (this.bitField0 & 2) == 2;
    }

    public final ByteString getFirstBytes() {
        return this.firstBytes;
    }

    public final boolean hasSecondBytes() {
        return (this.bitField0 & 4) == 4;
    }

    public final ByteString getSecondBytes() {
        return this.secondBytes;
    }

    public final boolean hasThirdBytes() {
        return (this.bitField0 & 8) == 8;
    }

    public final ByteString getThirdBytes() {
        return this.thirdBytes;
    }

    // There are no required fields, so the message is always initialized.
    public final boolean isInitialized() {
        int initialized = this.memoizedIsInitialized;
        if (initialized != -1) {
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
        DEFAULT_INSTANCE = new UserDetailRequest();
        DEFAULT_INSTANCE.timestamp = 0L;
        // All three byte fields start as ByteString.EMPTY rather than null, so getters on unset fields return
        // ByteString.EMPTY.
        ByteString empty = ByteString.EMPTY;
        DEFAULT_INSTANCE.firstBytes = empty;
        DEFAULT_INSTANCE.secondBytes = empty;
        DEFAULT_INSTANCE.thirdBytes = empty;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserDetailRequest, UserDetailRequest.Builder> {
        private int bitField0;
        /**
         * Uses the same starting values as the default instance, so a builder with nothing set
         * yields matching field values.
         */
        private ByteString firstBytes = ByteString.EMPTY;
        private ByteString secondBytes = ByteString.EMPTY;
        private ByteString thirdBytes = ByteString.EMPTY;
        private long timestamp;

        private Builder() {
        }

        // Reads tagged fields until the end of input or a tag that cannot be handled.
        private Builder parseFields(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }

                // Tag 8 is (1 << 3) | 0, the varint timestamp. Tags 18, 26 and 34 are fields 2, 3
                // and 4 with wire type 2, for example 26 = (3 << 3) | 2. Other tags go to the
                // fallback.
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                // A false result ends parsing, keeping the fields read so far.
                                if (this.parseUnknownField(input, registry, tag)) {
                                    continue;
                                }

                                return this;
                            }

                            // A repeated byte field replaces the earlier bytes outright; it does
                            // not append.
                            this.bitField0 |= 8;
                            this.thirdBytes = input.readBytes();
                        } else {
                            this.bitField0 |= 4;
                            this.secondBytes = input.readBytes();
                        }
                    } else {
                        this.bitField0 |= 2;
                        this.firstBytes = input.readBytes();
                    }
                } else {
                    // A repeated timestamp overwrites the earlier one.
                    this.bitField0 |= 1;
                    this.timestamp = input.readInt64();
                }
            }
        }

        static Builder create() {
            return new Builder();
        }

        /**
         * The bit is set even for 0, so a zero timestamp is still written.
         */
        public final Builder setTimestamp(long timestamp) {
            this.bitField0 |= 1;
            this.timestamp = timestamp;
            return this;
        }

        public final Builder setFirstBytes(ByteString bytes) {
            // Null is rejected before the bit changes, so a failed call leaves the builder as it
            // was.
            if (bytes == null) {
                throw new NullPointerException();
            } else {
                this.bitField0 |= 2;
                this.firstBytes = bytes;
                return this;
            }
        }

        public final Builder setSecondBytes(ByteString bytes) {
            if (bytes == null) {
                throw new NullPointerException();
            } else {
                this.bitField0 |= 4;
                this.secondBytes = bytes;
                return this;
            }
        }

        public final Builder setThirdBytes(ByteString bytes) {
            if (bytes == null) {
                throw new NullPointerException();
            } else {
                this.bitField0 |= 8;
                this.thirdBytes = bytes;
                return this;
            }
        }

        public final Builder mergeFrom(UserDetailRequest other) {
            // Identity check only. Any other message is merged field by field.
            if (other == UserDetailRequest.getDefaultInstance()) {
                return this;
            } else {
                // Only fields present in other replace the builder's; absent ones are left alone.
                if (other.hasTimestamp()) {
                    this.setTimestamp(other.getTimestamp());
                }
                if (other.hasFirstBytes()) {
                    this.setFirstBytes(other.getFirstBytes());
                }
                if (other.hasSecondBytes()) {
                    this.setSecondBytes(other.getSecondBytes());
                }
                if (other.hasThirdBytes()) {
                    this.setThirdBytes(other.getThirdBytes());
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
            // Rebuilds the mask bit by bit. For example, only timestamp and thirdBytes set gives 1
            // | 8 = 9.
            int bits = 0;
            if ((this.bitField0 & 1) == 1) {
                bits = 1;
            }

            message.timestamp = this.timestamp;
            int nextBits = bits;
            if ((this.bitField0 & 2) == 2) {
                nextBits = bits | 2;
            }

            // The byte references are assigned directly, so the message and builder hold the same
            // ByteString objects.
            message.firstBytes = this.firstBytes;
            bits = nextBits;
            if ((this.bitField0 & 4) == 4) {
                bits = nextBits | 4;
            }

            message.secondBytes = this.secondBytes;
            nextBits = bits;
            if ((this.bitField0 & 8) == 8) {
                nextBits = bits | 8;
            }

            message.thirdBytes = this.thirdBytes;
            message.bitField0 = nextBits;
            return message;
        }

        private Builder cloneBuilder() {
            // Round-trips through a partial message so all four presence bits carry over.
            return (new Builder()).mergeFrom(this.buildPartial());
        }

        @Override
        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            // Parsed fields merge into this builder; fields missing from the input keep their
            // values.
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
            return true;
        }
    }
}
