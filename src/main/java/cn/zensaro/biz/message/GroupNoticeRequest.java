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
 * Holds an optional userId (field 1), noticeId (field 2) and body (field 3). Has-bits 1, 2 and 4
 * in bitField0 record which ones were set. A value set to 0 is therefore still written and still
 * reported by its has-method.
 */
public final class GroupNoticeRequest extends GeneratedMessageLite {
    private static final GroupNoticeRequest defaultInstance;
    private int bitField0;
    private long userId;
    private int noticeId;
    private ByteString body;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private GroupNoticeRequest() {
    }

    private GroupNoticeRequest(Builder b) {
        super(b);
    }

    /**
     * Starts a builder holding only the fields set in z. Passing the default instance yields an
     * empty builder.
     */
    public static Builder newBuilder(GroupNoticeRequest z) {
        return (new Builder()).mergeFrom(z);
    }

    public static GroupNoticeRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public final void writeTo(CodedOutputStream out) throws IOException {
        // Memoizes the size before writing. The memo is never cleared, which holds because a built
        // GroupNoticeRequest has no setters.
        this.getSerializedSize();
        if((this.bitField0 & 1) == 1) {
            out.writeUInt64(1, this.userId);
        }

        if((this.bitField0 & 2) == 2) {
            out.writeInt32(2, this.noticeId);
        }

        if((this.bitField0 & 4) == 4) {
            out.writeBytes(3, this.body);
        }

    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            // Each field counts only when its has-bit is set, so a GroupNoticeRequest with nothing set has
            // size 0.
            if((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeUInt64Size(1, this.userId);
            }

            if((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.noticeId);
            }

            if((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.body);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public GroupNoticeRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public final boolean hasUserId() {
        return (this.bitField0 & 1) == 1;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final boolean hasNoticeId() {
        return (this.bitField0 & 2) == 2;
    }

    public final int getNoticeId() {
        return this.noticeId;
    }

    public final boolean hasBody() {
        return (this.bitField0 & 4) == 4;
    }

    public final ByteString getBody() {
        return this.body;
    }

    /**
     * No field is required, so this always returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = (byte)this.memoizedIsInitialized;
        if(isInitialized != -1) {
            return isInitialized == 1;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    static {
        // These defaults match the builder's initial values. The default instance and a fresh
        // build() therefore differ only in identity.
        defaultInstance = new GroupNoticeRequest();
        defaultInstance.userId = 0L;
        defaultInstance.noticeId = 0;
        defaultInstance.body = ByteString.EMPTY;
    }

    GroupNoticeRequest(Builder b, byte unused) {
        this(b);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupNoticeRequest, GroupNoticeRequest.Builder> {
        private int bitField;
        private long userId;
        private int noticeId;
        private ByteString body = ByteString.EMPTY;

        private Builder() {
        }

        private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            while(true) {
                int tag = input.readTag();
                // Zero is never a valid protobuf tag, so it ends the loop.
                if(tag != 0) {
                    // tags 8, 16 and 26 are fields 1 (userId), 2 (noticeId) and 3 (body)
                    switch(tag) {
                        // The low three bits of each tag hold the wire type: 0 for the two numeric
                        // fields and 2 for the length-delimited body. A field seen again
                        // overwrites the earlier value.
                        case 8:
                            this.bitField |= 1;
                            this.userId = input.readUInt64();
                            continue;
                        case 16:
                            this.bitField |= 2;
                            this.noticeId = input.readInt32();
                            continue;
                        case 26:
                            this.bitField |= 4;
                            this.body = input.readBytes();
                            continue;
                    }

                    // Unknown tags are skipped. A false result ends parsing with the fields read
                    // so far.
                    if(this.parseUnknownField(input, extensionRegistry, tag)) {
                        continue;
                    }
                }

                return this;
            }
        }

        private Builder copy() {
            return (new Builder()).mergeFrom(this.buildPartial());
        }

        public final GroupNoticeRequest buildPartial() {
            GroupNoticeRequest message = new GroupNoticeRequest(this, (byte)0);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if((from_bitField & 1) == 1) {
                to_bitField = 1;
            }

            // Values are copied even when unset; only the has-bits decide what is written.
            message.userId = this.userId;
            if((from_bitField & 2) == 2) {
                to_bitField = to_bitField | 2;
            }

            message.noticeId = this.noticeId;
            if((from_bitField & 4) == 4) {
                to_bitField = to_bitField | 4;
            }

            message.body = this.body;
            message.bitField0 = to_bitField;
            return message;
        }

        @Override
        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return this.mergeFromStream(input, extensionRegistry);
        }

        @Override
        public final Builder clone() {
            return this.copy();
        }

        public final Builder setNoticeId(int value) {
            this.bitField |= 2;
            this.noticeId = value;
            return this;
        }

        public final Builder setUserId(long value) {
            this.bitField |= 1;
            this.userId = value;
            return this;
        }

        public final Builder setBody(ByteString value) {
            if(value == null) {
                throw null;
            } else {
                this.bitField |= 4;
                this.body = value;
                return this;
            }
        }

        public final GroupNoticeRequest build() {
            GroupNoticeRequest message = this.buildPartial();
            if(!message.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(message);
            } else {
                return message;
            }
        }

        public final Builder mergeFrom(GroupNoticeRequest other) {
            // This only checks for the same instance, so merging the shared default instance
            // returns at once.
            if(other == GroupNoticeRequest.getDefaultInstance()) {
                return this;
            } else {
                // Merging follows the other message's has-bits, not its values. A noticeId explicitly
                // set to 0 overwrites this builder's noticeId, while an unset one leaves it alone.
                if(other.hasUserId()) {
                    this.setUserId(other.getUserId());
                }

                if(other.hasNoticeId()) {
                    this.setNoticeId(other.getNoticeId());
                }

                if(other.hasBody()) {
                    this.setBody(other.getBody());
                }

                return this;
            }
        }

        public GroupNoticeRequest getDefaultInstanceForType() {
            return GroupNoticeRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }
}
