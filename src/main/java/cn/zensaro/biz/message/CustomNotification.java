/*
 * Defines an immutable protobuf-lite message with a bool field 1 and three bytes fields 2 to 4,
 * plus a mutable Builder that produces it. Setters, mergeFrom and stream parsing all store a value
 * in the Builder and set a presence bit. buildPartial copies the values and those bits into a
 * fresh message. writeTo and getSerializedSize emit a field only when its bit is set, and the size
 * is computed once and cached on the message. Messages can only be made through the Builder or the
 * shared default instance.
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
 * Holds an optional bool field 1 and three optional bytes fields 2 to 4. Bits 1, 2, 4 and 8 of
 * bitField0 record whether enabled, text, title and tertiaryBytes were set.
 */
public final class CustomNotification extends GeneratedMessageLite {
    /**
     * Shared instance with no presence bits. Builder.mergeFrom returns early when handed this
     * exact object.
     */
    private static final CustomNotification DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    /**
     * -1 means not yet computed. isInitialized stores 1 on its first call.
     */
    private int memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The cache is never cleared, which is sound only because the
     * message's fields are assigned only in the static block and in Builder.buildPartial, before
     * the message is handed out.
     */
    private int memoizedSize = -1;
    private ByteString text;
    private ByteString title;
    private ByteString tertiaryBytes;

    static {
        CustomNotification customNotification = new CustomNotification();
        DEFAULT_INSTANCE = customNotification;
        customNotification.enabled = false;
        // Every unset bytes field holds this same ByteString.EMPTY value, here and in new builders.
        ByteString bytestring = ByteString.EMPTY;
        DEFAULT_INSTANCE.text = bytestring;
        DEFAULT_INSTANCE.title = bytestring;
        DEFAULT_INSTANCE.tertiaryBytes = bytestring;
    }

    private CustomNotification() {
    }

    /**
     * Called only from Builder.buildPartial. The byte argument is ignored, and the fields are
     * filled in by buildPartial after construction.
     */
    CustomNotification(Builder builder, byte b) {
        this(builder);
    }

    private CustomNotification(Builder builder) {
        super(builder);
    }

    public static Builder newBuilder(CustomNotification customNotification) {
        return new Builder().mergeFrom(customNotification);
    }

    public static CustomNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Lets callers tell an explicit false apart from an unset field, since getEnabled returns
     * false in both cases.
     */
    public final boolean hasEnabled() {
        return (this.bitField0 & 1) == 1;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasText() {
        return (this.bitField0 & 2) == 2;
    }

    public final ByteString getText() {
        return this.text;
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 4) == 4;
    }

    public final ByteString getTitle() {
        return this.title;
    }

    public final boolean hasTertiaryBytes() {
        return (this.bitField0 & 8) == 8;
    }

    public final ByteString getTertiaryBytes() {
        return this.tertiaryBytes;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before any bytes are written. The returned value is not used here.
        getSerializedSize();
        // Fields go out in ascending field number, each only when its bit is set. A bytes field
        // explicitly set to ByteString.EMPTY is still written, because presence comes from the bit
        // and not from the content.
        if ((this.bitField0 & 1) == 1) {
            output.writeBool(1, this.enabled);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, this.text);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeBytes(3, this.title);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeBytes(4, this.tertiaryBytes);
        }
    }

    // Computes the serialized size once and caches it.
    @Override
    public final int getSerializedSize() {
        int size;
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        if ((this.bitField0 & 1) == 1) {
            // Example: with enabled set and a 5-byte text, the bool costs 1 tag byte plus 1 value
            // byte, so 2. The text costs 1 tag byte, 1 length byte and 5 data bytes, so 7. The
            // cached total is 9.
            size = CodedOutputStream.computeBoolSize(1, this.enabled) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.text);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.title);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, this.tertiaryBytes);
        }
        this.memoizedSize = size;
        return size;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public CustomNotification getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * There are no required fields, so the first call records 1 and every call returns true.
     */
    public final boolean isInitialized() {
        int memoized = this.memoizedIsInitialized;
        if (memoized != -1) {
            return memoized == 1;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Mutable counterpart of the message. Its bitField0 uses the same four bits as the message,
     * and buildPartial copies them across.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CustomNotification, CustomNotification.Builder> {
        private int bitField0;
        private boolean enabled;
        private ByteString text = ByteString.EMPTY;
        private ByteString title = ByteString.EMPTY;
        private ByteString tertiaryBytes = ByteString.EMPTY;

        private Builder() {
        }

        /**
         * Backs clone(). The builder's state goes through a partial message and is merged into a
         * fresh Builder, so only fields whose bits are set are carried over.
         */
        private Builder copyBuilder() {
            return new Builder().mergeFrom(buildPartial());
        }

        /**
         * Reads tags until the end of input (tag 0) or until parseUnknownField returns false. Tags
         * 8, 18, 26 and 34 are field number << 3 | wire type: field 1 as a varint, and fields 2 to
         * 4 as length-delimited. A repeated tag overwrites the earlier value.
         */
        private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 8) {
                        if (tag != 18) {
                            if (tag != 26) {
                                if (tag != 34) {
                                    if (!parseUnknownField(input, extensionRegistryLite, tag)) {
                                        break;
                                    }
                                } else {
                                    this.bitField0 |= 8;
                                    this.tertiaryBytes = input.readBytes();
                                }
                            } else {
                                this.bitField0 |= 4;
                                this.title = input.readBytes();
                            }
                        } else {
                            this.bitField0 |= 2;
                            this.text = input.readBytes();
                        }
                    } else {
                        this.bitField0 |= 1;
                        this.enabled = input.readBool();
                    }
                } else {
                    break;
                }
            }
            return this;
        }

        // Builds without checking initialization.
        @Override
        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return mergeFromStream(input, extensionRegistryLite);
        }

        @Override
        public final Builder clone() {
            return copyBuilder();
        }

        public final Builder setText(ByteString byteString) {
            // Throws NullPointerException on null before the bit is set, so a null never reaches
            // the field.
            byteString.getClass();
            this.bitField0 |= 2;
            this.text = byteString;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            this.bitField0 |= 1;
            this.enabled = enabled;
            return this;
        }

        public final Builder mergeFrom(CustomNotification customNotification) {
            // Returning early on the default instance is a shortcut. Any other message with no
            // bits set would also change nothing, because each field is copied only when its
            // has-method is true.
            if (customNotification == CustomNotification.getDefaultInstance()) {
                return this;
            }
            if (customNotification.hasEnabled()) {
                setEnabled(customNotification.getEnabled());
            }
            if (customNotification.hasText()) {
                setText(customNotification.getText());
            }
            if (customNotification.hasTitle()) {
                setTitle(customNotification.getTitle());
            }
            if (customNotification.hasTertiaryBytes()) {
                setTertiaryBytes(customNotification.getTertiaryBytes());
            }
            return this;
        }

        public final CustomNotification build() {
            CustomNotification message = buildPartial();
            // isInitialized is always true for this type, so build returns the result of
            // buildPartial.
            if (message.isInitialized()) {
                return message;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(message);
        }

        public final Builder setTitle(ByteString byteString) {
            // The null check comes before any state change, as in setText.
            byteString.getClass();
            this.bitField0 |= 4;
            this.title = byteString;
            return this;
        }

        public final CustomNotification buildPartial() {
            // The message shares the builder's ByteString references. Unset fields still copy
            // their false or EMPTY values, but the copied bits keep them off the wire. Example:
            // after setText and setTertiaryBytes, the bits 2 | 8 give the message a bitField0 of
            // 10.
            CustomNotification customNotification = new CustomNotification(this, (byte) 0);
            int builderBits = this.bitField0;
            // Each bit is tested and copied on its own, so only the four known bits reach the
            // message.
            int messageBits = (builderBits & 1) == 1 ? 1 : 0;
            customNotification.enabled = this.enabled;
            if ((builderBits & 2) == 2) {
                messageBits |= 2;
            }
            customNotification.text = this.text;
            if ((builderBits & 4) == 4) {
                messageBits |= 4;
            }
            customNotification.title = this.title;
            if ((builderBits & 8) == 8) {
                messageBits |= 8;
            }
            customNotification.tertiaryBytes = this.tertiaryBytes;
            customNotification.bitField0 = messageBits;
            return customNotification;
        }

        public final Builder setTertiaryBytes(ByteString byteString) {
            byteString.getClass();
            this.bitField0 |= 8;
            this.tertiaryBytes = byteString;
            return this;
        }

        public CustomNotification getDefaultInstanceForType() {
            return CustomNotification.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }
}
