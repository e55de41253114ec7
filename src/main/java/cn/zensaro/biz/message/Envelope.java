/*
 * Defines a protobuf-lite message with two optional submessages: a header as field 1 and a chat
 * payload as field 2, plus a nested builder that creates and parses it. Both the message and the
 * builder track which fields are present in a bit mask, with bit 1 for the header and bit 2 for
 * the payload. buildPartial copies the builder's mask and fields into a new message. Bytes reach a
 * message through parseFrom, then the builder's mergeFrom, then mergeFromStream, which reads tags
 * until the input ends. The serialized size is computed once and cached, and writeTo relies on
 * that cache.
 */
package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.ExtensionRegistryLite;

public final class Envelope extends GeneratedMessageLite {
    /**
     * Shared empty message: its bit mask is zero, so hasHeader and hasPayload return false, and
     * the static block below makes its getters return default submessages rather than null.
     * mergeFrom recognises it by identity.
     */
    private static final Envelope defaultInstance = new Envelope();
    /**
     * -1 means not yet computed; isInitialized stores 1 here on its first call.
     */
    private int memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. Fields are only assigned in buildPartial before the message is
     * handed out, so the cached value stays valid.
     */
    private int memoizedSerializedSize = -1;
    private EnvelopeHeader header;
    private ChatMessage payload;
    /**
     * Bit 1 means header present, bit 2 means payload present.
     */
    private int bitField0;

    static {
        defaultInstance.header = EnvelopeHeader.getDefaultInstance();
        defaultInstance.payload = ChatMessage.getDefaultInstance();
    }

    private Envelope() {
    }

    private Envelope(EnvelopeBuilder b) {
        super(b);
    }

    public static EnvelopeBuilder newBuilder() {
        return new EnvelopeBuilder();
    }

    public static Envelope getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final void writeTo(CodedOutputStream out) throws IOException {
        // Fills the size cache first, so the nested messages also have their sizes cached before
        // writeMessage writes their length prefixes.
        this.getSerializedSize();
        // Only present fields are written, in field-number order.
        if((this.bitField0 & 1) == 1) {
            out.writeMessage(1, this.header);
        }

        if((this.bitField0 & 2) == 2) {
            out.writeMessage(2, this.payload);
        }

    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        } else {
            // Example: a header of 5 bytes costs 1 tag byte + 1 length byte + 5 = 7, and a
            // 200-byte payload costs 1 + 2 + 200 = 203, giving 210 in total.
            size = 0;
            if((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(1, this.header);
            }

            if((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.payload);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * The new builder starts with the prototype's present fields already merged in.
     */
    public static EnvelopeBuilder newBuilder(Envelope prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public EnvelopeBuilder newBuilderForType() {
        return newBuilder();
    }

    public EnvelopeBuilder toBuilder() {
        return newBuilder(this);
    }

    public Envelope getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Malformed bytes cause mergeFrom to throw InvalidProtocolBufferException before any message
     * is built.
     */
    public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
        EnvelopeBuilder merged;
        EnvelopeBuilder b = new EnvelopeBuilder();
        merged = b.mergeFrom(data);
        Envelope message = merged.buildPartial();
        if(!message.isInitialized()) {
            throw new UninitializedMessageException(message).asInvalidProtocolBufferException();
        } else {
            return message;
        }
    }

    public final boolean hasHeader() {
        return (this.bitField0 & 1) == 1;
    }

    public final EnvelopeHeader getHeader() {
        return this.header;
    }

    public final boolean hasPayload() {
        return (this.bitField0 & 2) == 2;
    }

    public final ChatMessage getPayload() {
        return this.payload;
    }

    public final boolean isInitialized() {
        // The cache field is an int, but its possible values -1, 0 and 1 fit in a byte.
        byte isInitialized = (byte)this.memoizedIsInitialized;
        if(isInitialized != -1) {
            return isInitialized == 1;
        } else {
            // No field is required, so the check always passes and only the result is cached.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Constructor used by the builder's buildPartial; the byte argument is ignored.
     */
    Envelope(EnvelopeBuilder b, byte unused) {
        this(b);
    }

    public static final class EnvelopeBuilder extends GeneratedMessageLite.Builder<Envelope, Envelope.EnvelopeBuilder> {
        private EnvelopeHeader header;
        private int bitField;
        private ChatMessage payload;

        /**
         * Fields start as default submessages rather than null, and the bit mask starts at zero.
         */
        private EnvelopeBuilder() {
            this.header = EnvelopeHeader.getDefaultInstance();
            this.payload = ChatMessage.getDefaultInstance();
        }

        private EnvelopeBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            while(true) {
                // A tag of 0 means the end of the input, which ends the loop at the return below.
                int tag = input.readTag();
                EnvelopeHeader.Builder headerBuilder;
                if(tag != 0) {
                    ChatMessage.Builder payloadBuilder;
                    // tag 10 is field 1 (header), tag 18 is field 2 (payload)
                    switch(tag) {
                        case 10:
                            // If a header was already read or set, it is merged in first. A field
                            // 1 that appears twice is therefore combined with the earlier value,
                            // not replaced by it.
                            headerBuilder = EnvelopeHeader.newBuilder();
                            if((this.bitField & 1) == 1) {
                                headerBuilder.mergeFrom(this.header);
                            }

                            input.readMessage(headerBuilder, extensionRegistry);
                            this.setHeader(headerBuilder.buildPartial());
                            continue;
                        case 18:
                            payloadBuilder = ChatMessage.newBuilder();
                            if((this.bitField & 2) == 2) {
                                payloadBuilder.mergeFrom(this.payload);
                            }

                            input.readMessage(payloadBuilder, extensionRegistry);
                            this.setPayload(payloadBuilder.buildPartial());
                            continue;
                        default:
                            // Unknown fields are skipped. parseUnknownField returns false on an
                            // end-group tag, which also ends parsing.
                            if(this.parseUnknownField(input, extensionRegistry, tag)) {
                                continue;
                            }
                    }
                }

                return this;
            }
        }

        private EnvelopeBuilder copy() {
            // The clone shares the current submessage objects, but its bit mask and fields are
            // independent of this builder.
            return (new EnvelopeBuilder()).mergeFrom(this.buildPartial());
        }

        public Envelope buildPartial() {
            Envelope message = new Envelope(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
                to_bitField = 1;
            }

            // Fields are copied whether or not their bit is set. An unset field carries the
            // default instance the builder constructor put there.
            message.header = this.header;
            if((from_bitField & 2) == 2) {
                to_bitField = to_bitField | 2;
            }

            message.payload = this.payload;
            message.bitField0 = to_bitField;
            return message;
        }

        @Override
        public final EnvelopeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return this.mergeFromStream(input, extensionRegistry);
        }

        @Override
        public final EnvelopeBuilder clone() {
            return this.copy();
        }

        /**
         * Throws UninitializedMessageException when the check fails; buildPartial skips this
         * check.
         */
        public final Envelope build() {
            Envelope message = this.buildPartial();
            if(!message.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(message);
            } else {
                return message;
            }
        }

        public final EnvelopeBuilder mergeFrom(Envelope other) {
            // Merging the shared empty message would change nothing, so it returns early.
            if(other == Envelope.getDefaultInstance()) {
                return this;
            } else {
                Object merged;
                if(other.hasHeader()) {
                    merged = other.getHeader();
                    // The two submessages are merged only when this builder already holds a
                    // non-default header. Otherwise the other header object is taken as is.
                    // Example: if this builder has no header, the result is other's header itself.
                    if((this.bitField & 1) == 1 && this.header != EnvelopeHeader.getDefaultInstance()) {
                        merged = EnvelopeHeader.newBuilder(this.header).mergeFrom((EnvelopeHeader)merged).buildPartial();
                    }

                    this.header = (EnvelopeHeader)merged;
                    this.bitField |= 1;
                }

                if(other.hasPayload()) {
                    merged = other.getPayload();
                    // Same rule as for the header: merge only into an existing non-default
                    // payload.
                    if((this.bitField & 2) == 2 && this.payload != ChatMessage.getDefaultInstance()) {
                        merged = ChatMessage.newBuilder(this.payload).mergeFrom((ChatMessage)merged).buildPartial();
                    }

                    this.payload = (ChatMessage)merged;
                    this.bitField |= 2;
                }

                return this;
            }
        }

        public final EnvelopeBuilder setPayload(ChatMessage value) {
            if(value == null) {
                // throw null raises a NullPointerException, so a null value never reaches the
                // field or sets the bit.
                throw null;
            } else {
                this.payload = value;
                this.bitField |= 2;
                return this;
            }
        }

        public final EnvelopeBuilder setHeader(EnvelopeHeader value) {
            if(value == null) {
                throw null;
            } else {
                this.header = value;
                // Sets bit 1 so that buildPartial marks the header as present.
                this.bitField |= 1;
                return this;
            }
        }

        public Envelope getDefaultInstanceForType() {
            return Envelope.getDefaultInstance();
        }

        public final boolean isInitialized() {
            // No field is required, so every builder can be built.
            return true;
        }
    }
}
