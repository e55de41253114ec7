/*
 * Protocol-buffer lite message holding three optional byte strings and an optional embedded
 * CustomNotification. The nested Builder gathers values from setters, from another message or from
 * a parsed stream. buildPartial then copies values and presence bits into a new message whose
 * fields are not reassigned afterwards. Writing computes and caches the size, then emits only
 * present fields, with the notification length-delimited. A notification that is read or merged
 * onto one the builder already holds is combined through CustomNotification's builder rather than
 * simply replacing it.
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
 * Message with three byte-string fields (numbers 1 to 3) and one embedded CustomNotification (number
 * 4). Bits 0x1, 0x2, 0x4 and 0x8 of bitField0 record which fields were set. When a bit is clear,
 * its getter still returns ByteString.EMPTY or the CustomNotification default.
 */
public final class MessageBody extends GeneratedMessageLite
{
    /**
     * Compared by identity in Builder.mergeFrom to skip merging; its fields are filled in the
     * static block.
     */
    private static final MessageBody DEFAULT_INSTANCE = new MessageBody();
    /**
     * Only buildPartial assigns it, and the default instance keeps it at 0, so all fields there
     * are absent.
     */
    private int bitField0;
    private ByteString text;
    private ByteString bytes2;
    private ByteString bytes3;
    private CustomNotification notification;
    /**
     * -1 means unknown and 1 means initialized.
     */
    private int memoizedIsInitialized;
    /**
     * -1 until getSerializedSize caches a result.
     */
    private int memoizedSize;
    
    private MessageBody() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }
    
    private MessageBody(final Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }
    
    /**
     * Package-visible constructor that buildPartial calls; the byte only tells the signatures
     * apart and is ignored.
     */
    MessageBody(final Builder builder, final byte marker) {
        this(builder);
    }
    
    /**
     * Copies only present fields; a present notification is taken as is, because the new builder
     * has bit 0x8 clear.
     */
    public static Builder newBuilder(final MessageBody messageBody) {
        return newBuilder().mergeFrom(messageBody);
    }
    
    public static MessageBody getDefaultInstance() {
        return MessageBody.DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    public final CustomNotification getNotification() {
        return this.notification;
    }
    
    public final boolean hasNotification() {
        return (this.bitField0 & 0x8) == 0x8;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Caches the sizes before any bytes are written.
        this.getSerializedSize();
        // Fields go out in field-number order and only when their bit is set. A field explicitly
        // set to ByteString.EMPTY is still written, while an unset one is omitted.
        if ((this.bitField0 & 0x1) == 0x1) {
            output.writeBytes(1, this.text);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, this.bytes2);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            output.writeBytes(3, this.bytes3);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            output.writeMessage(4, this.notification);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize != -1) {
            return this.memoizedSize;
        }
        // Example: text of 2 bytes plus a present notification that serializes to 3 bytes give (1
        // tag + 1 length + 2) + (1 tag + 1 length + 3) = 9. computeMessageSize counts the
        // notification's own length prefix.
        int size = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, this.text);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, this.bytes2);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, this.bytes3);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            // Field 4 is sized with computeMessageSize and written with writeMessage, not with the byte-field pair; the
            // reader at tag 34 must match this encoding.
            size += CodedOutputStream.computeMessageSize(4, this.notification);
        }
        // The cached value stays correct because a built message's fields are never reassigned.
        return this.memoizedSize = size;
    }
    
    public final boolean hasText() {
        return (this.bitField0 & 0x1) == 0x1;
    }
    
    public final ByteString getText() {
        return this.text;
    }
    
    public final boolean hasBytes2() {
        return (this.bitField0 & 0x2) == 0x2;
    }
    
    public final ByteString getBytes2() {
        return this.bytes2;
    }
    
    public final boolean hasBytes3() {
        return (this.bitField0 & 0x4) == 0x4;
    }
    
    public final ByteString getBytes3() {
        return this.bytes3;
    }
    
    /**
     * No required fields, and the notification is not checked, so the first call stores 1 and
     * every call returns true.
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

    public Builder toBuilder() {
        // The new builder holds its own fields, so changes to it do not reach this message.
        return newBuilder(this);
    }

    public MessageBody getDefaultInstanceForType() {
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
        DEFAULT_INSTANCE.text = ByteString.EMPTY;
        MessageBody.DEFAULT_INSTANCE.bytes2 = ByteString.EMPTY;
        MessageBody.DEFAULT_INSTANCE.bytes3 = ByteString.EMPTY;
        MessageBody.DEFAULT_INSTANCE.notification = CustomNotification.getDefaultInstance();
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<MessageBody, MessageBody.Builder>
    {
        /**
         * Builder presence bits in the same layout as the message's; setters, merges and parsing
         * set them, and nothing clears them.
         */
        private int bitField0;
        private ByteString text;
        private ByteString bytes2;
        private ByteString bytes3;
        private CustomNotification notification;
        
        private Builder() {
            this.text = ByteString.EMPTY;
            this.bytes2 = ByteString.EMPTY;
            this.bytes3 = ByteString.EMPTY;
            this.notification = CustomNotification.getDefaultInstance();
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
                // Tags are the field number times 8 plus wire type 2 (length-delimited): 10, 18,
                // 26 and 34 for fields 1 to 4. A repeated byte field overwrites the earlier value.
                if (tag == 10) {
                    this.bitField0 |= 0x1;
                    this.text = input.readBytes();
                }
                else if (tag == 18) {
                    this.bitField0 |= 0x2;
                    this.bytes2 = input.readBytes();
                }
                else if (tag == 26) {
                    this.bitField0 |= 0x4;
                    this.bytes3 = input.readBytes();
                }
                else if (tag == 34) {
                    final CustomNotification.Builder newBuilder = CustomNotification.newBuilder();
                    // Seeding from the current notification makes a second field 4 on the wire
                    // merge into the first instead of replacing it; with bit 0x8 clear the builder
                    // starts empty.
                    if ((this.bitField0 & 0x8) == 0x8) {
                        newBuilder.mergeFrom(this.notification);
                    }
                    // readMessage reads the length prefix and parses that many bytes into the
                    // builder.
                    input.readMessage(newBuilder, extensionRegistryLite);
                    // Going through setNotification also sets bit 0x8.
                    this.setNotification(newBuilder.buildPartial());
                }
                else {
                    // When parseUnknownField reports the tag handled, reading continues; otherwise
                    // the builder returns with what it has so far.
                    if (parseUnknownField(input, extensionRegistryLite, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
        
        /**
         * Goes through buildPartial and mergeFrom. Unset fields come back as their defaults, which
         * is all they can hold, since every assignment also sets its bit.
         */
        private Builder copy() {
            return new Builder().mergeFrom(this.buildPartial());
        }
        
        public final Builder setNotification(final CustomNotification notification) {
            // Throwing null raises a NullPointerException, leaving the field and bit unchanged.
            if (notification == null) {
                throw null;
            }
            this.notification = notification;
            this.bitField0 |= 0x8;
            return this;
        }
        
        
        @Override
        public final Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return this.mergeFromInput(input, extensionRegistryLite);
        }
        
        @Override
        public final Builder clone() {
            return this.copy();
        }
        
        
        public final Builder setText(final ByteString text) {
            // Same null rule as setNotification.
            if (text == null) {
                throw null;
            }
            this.text = text;
            this.bitField0 |= 0x1;
            return this;
        }
        
        public final Builder mergeFrom(final MessageBody messageBody) {
            if (messageBody == MessageBody.getDefaultInstance()) {
                return this;
            }
            // Present fields of the argument overwrite this builder's byte values; absent ones
            // leave them alone.
            if (messageBody.hasText()) {
                this.setText(messageBody.getText());
            }
            if (messageBody.hasBytes2()) {
                // Same null check and assignment as a setter for this field, done inline.
                final ByteString bytes2 = messageBody.getBytes2();
                if (bytes2 == null) {
                    throw null;
                }
                this.bytes2 = bytes2;
                this.bitField0 |= 0x2;
            }
            if (messageBody.hasBytes3()) {
                final ByteString bytes3 = messageBody.getBytes3();
                if (bytes3 == null) {
                    throw null;
                }
                this.bytes3 = bytes3;
                this.bitField0 |= 0x4;
            }
            if (messageBody.hasNotification()) {
                final CustomNotification notification = messageBody.getNotification();
                // The two notifications are combined only when this builder already holds one that
                // is not the shared default. Otherwise the incoming one replaces it; with bit 0x8
                // clear here, the result is a plain replacement.
                if ((this.bitField0 & 0x8) == 0x8 && this.notification != CustomNotification.getDefaultInstance()) {
                    this.notification = CustomNotification.newBuilder(this.notification).mergeFrom(notification).buildPartial();
                }
                else {
                    this.notification = notification;
                }
                this.bitField0 |= 0x8;
            }
            return this;
        }
        
        public final MessageBody build() {
            // isInitialized always returns true, so build never throws.
            final MessageBody messageBody = this.buildPartial();
            if (messageBody.isInitialized()) {
                return messageBody;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(messageBody);
        }
        
        public final MessageBody buildPartial() {
            // A new message on each call, so later builder changes do not affect messages already
            // built.
            final MessageBody messageBody = new MessageBody(this, (byte)0);
            // Values are copied whether or not their bit is set; only the bits decide the
            // has-methods and serialization. Example: builder bits 0x5 give text and bytes3
            // present and bytes2 absent.
            int builderBits = this.bitField0;
            int messageBits = 0;
            if ((builderBits & 0x1) == 0x1) {
                messageBits = 1;
            }
            messageBody.text = this.text;
            if ((builderBits & 0x2) == 0x2) {
                messageBits |= 0x2;
            }
            messageBody.bytes2 = this.bytes2;
            if ((builderBits & 0x4) == 0x4) {
                messageBits |= 0x4;
            }
            messageBody.bytes3 = this.bytes3;
            if ((builderBits & 0x8) == 0x8) {
                messageBits |= 0x8;
            }
            messageBody.notification = this.notification;
            messageBody.bitField0 = messageBits;
            return messageBody;
        }

        public MessageBody getDefaultInstanceForType() {
            return MessageBody.getDefaultInstance();
        }

        /**
         * No required fields to check.
         */
        public final boolean isInitialized() {
            return true;
        }
    }
}
