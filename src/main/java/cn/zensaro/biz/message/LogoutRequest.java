/*
 * Protocol-buffer lite message with a single optional byte-string field, the user name (field 1).
 * The nested Builder takes the value from setUserName, from another message or from a parsed
 * stream. buildPartial copies the value and its presence bit into a new message. Writing computes
 * and caches the size first, then emits field 1 only when its bit is set. The default instance has
 * the bit clear and an empty user name.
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

public final class LogoutRequest extends GeneratedMessageLite
{
    private static final LogoutRequest DEFAULT_INSTANCE = new LogoutRequest();
    /**
     * Bit 0x1 marks the user name as present; only buildPartial assigns it.
     */
    private int bitField0;
    private ByteString userName;
    /**
     * -1 means unknown and 1 means initialized.
     */
    private int memoizedIsInitialized;
    /**
     * -1 until getSerializedSize caches a result.
     */
    private int memoizedSize;
    
    private LogoutRequest() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }
    
    private LogoutRequest(final Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
    }
    
    /**
     * Package-visible constructor that buildPartial calls; the byte only tells the signatures
     * apart and is ignored.
     */
    LogoutRequest(final Builder builder, final byte marker) {
        this(builder);
    }
    
    /**
     * Only a present user name is copied into the new builder.
     */
    public static Builder newBuilder(final LogoutRequest logoutRequest) {
        return newBuilder().mergeFrom(logoutRequest);
    }
    
    public static LogoutRequest getDefaultInstance() {
        return LogoutRequest.DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        // Written whenever the bit is set, even when the value is ByteString.EMPTY.
        if ((this.bitField0 & 0x1) == 0x1) {
            output.writeBytes(1, this.userName);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize != -1) {
            return this.memoizedSize;
        }
        // Example: a 4-byte user name gives 1 tag byte + 1 length byte + 4 = 6. A present empty
        // name gives 2, and an absent one gives 0.
        int size = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, this.userName);
        }
        // The cached value stays correct because a built message's fields are never reassigned.
        return this.memoizedSize = size;
    }
    
    public final boolean hasUserName() {
        return (this.bitField0 & 0x1) == 0x1;
    }
    
    public final ByteString getUserName() {
        return this.userName;
    }
    
    /**
     * No required fields: the first call records 1 and every call returns true.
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
        // The new builder holds its own fields, so setting values on it does not change this
        // message.
        return newBuilder(this);
    }

    public LogoutRequest getDefaultInstanceForType() {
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
        // Keeps getUserName on the default instance from returning null.
        DEFAULT_INSTANCE.userName = ByteString.EMPTY;
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<LogoutRequest, LogoutRequest.Builder>
    {
        /**
         * Only ever set, never cleared; it mirrors the message's bit 0x1.
         */
        private int bitField0;
        private ByteString userName;
        
        private Builder() {
            this.userName = ByteString.EMPTY;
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
                // Tag 10 is field 1 (1 times 8) with wire type 2, length-delimited. Other tags go
                // to parseUnknownField: if it reports the tag handled, reading continues;
                // otherwise the builder is returned as is. A second field 1 overwrites the first.
                if (tag != 10) {
                    if (parseUnknownField(input, extensionRegistryLite, tag)) {
                        continue;
                    }
                    return this;
                }
                else {
                    this.bitField0 |= 0x1;
                    this.userName = input.readBytes();
                }
            }
        }
        
        private Builder copy() {
            // Only a set field is carried over; an unset builder field can only hold ByteString.EMPTY, which
            // the new builder starts with anyway.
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
        
        
        public final Builder setUserName(final ByteString userName) {
            // Throwing null raises a NullPointerException before the field or bit changes.
            if (userName == null) {
                throw null;
            }
            this.userName = userName;
            this.bitField0 |= 0x1;
            return this;
        }
        
        public final Builder mergeFrom(final LogoutRequest logoutRequest) {
            // Identity check on the shared default; any other message with the bit clear also
            // leaves the builder unchanged.
            if (logoutRequest == LogoutRequest.getDefaultInstance()) {
                return this;
            }
            if (logoutRequest.hasUserName()) {
                this.setUserName(logoutRequest.getUserName());
            }
            return this;
        }
        
        /**
         * isInitialized always returns true, so this never throws.
         */
        public final LogoutRequest build() {
            final LogoutRequest logoutRequest = this.buildPartial();
            if (logoutRequest.isInitialized()) {
                return logoutRequest;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(logoutRequest);
        }
        
        public final LogoutRequest buildPartial() {
            // A new message on every call, so later builder changes do not reach messages already
            // built.
            final LogoutRequest logoutRequest = new LogoutRequest(this, (byte)0);
            int bitField0 = 0;
            if ((this.bitField0 & 0x1) == 0x1) {
                bitField0 = 1;
            }
            // Copied even when unset, in which case it is still ByteString.EMPTY from the
            // constructor.
            logoutRequest.userName = this.userName;
            logoutRequest.bitField0 = bitField0;
            return logoutRequest;
        }

        public LogoutRequest getDefaultInstanceForType() {
            return LogoutRequest.getDefaultInstance();
        }

        /**
         * No required fields to check.
         */
        public final boolean isInitialized() {
            return true;
        }
    }
}
