/*
 * Holds one 64-bit id that a Builder collects from setConversationId, from mergeFrom of another
 * message or from a CodedInputStream. buildPartial or build then copies it into a message. The
 * builder's presence bit is carried into the message's bitField, and both writeTo and
 * getSerializedSize test that bit. getSerializedSize caches its total in memoizedSerializedSize,
 * so later calls and writeTo reuse the first result.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Message with one optional field, conversationId (field 1). An unset value reads as 0, and hasConversationId
 * tells it apart from an explicit 0.
 */
public final class ConversationReadRequest extends GeneratedMessageLite {
    private static final ConversationReadRequest DEFAULT_INSTANCE = new ConversationReadRequest();
    private int bitField;
    private long conversationId;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public static final class Builder extends GeneratedMessageLite.Builder<ConversationReadRequest, ConversationReadRequest.Builder> {
        private int bitField;
        private long conversationId;

        private Builder() {
        }

        private Builder mergeFromInternal(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Reads tags until the input ends (tag 0) or until parseUnknownField cannot skip one.
            // Each field 1 overwrites the previous value, so the last occurrence wins.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); every other tag takes the
                // unknown-field path.
                if (tag != 8) {
                    // unknown field; stop when it cannot be skipped
                    if (!parseUnknownField(input, extensionRegistry, tag)) {
                        return this;
                    }
                } else {
                    this.bitField |= 1;
                    this.conversationId = input.readUInt64();
                }
            }
        }

        @Override
        public final Builder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromInternal(input, extensionRegistry);
        }

        @Override
        public final Builder clone() {
            return cloneBuilder();
        }

        public final Builder setConversationId(long j) {
            this.bitField |= 1;
            this.conversationId = j;
            return this;
        }

        /**
         * Copies conversationId only when other has it set, so merging an unset message keeps this
         * builder's value.
         */
        public final Builder mergeFrom(ConversationReadRequest other) {
            // The shared default has no field set, so returning early gives the same result as
            // merging it.
            if (other == ConversationReadRequest.getDefaultInstance()) {
                return this;
            }
            if (other.hasConversationId()) {
                setConversationId(other.getConversationId());
            }
            return this;
        }

        public final ConversationReadRequest build() {
            ConversationReadRequest result = buildPartial();
            // A fresh result starts with memoizedIsInitialized at -1, which isInitialized turns
            // into 1 and true, so this check passes for messages built here.
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }

        public final ConversationReadRequest buildPartial() {
            ConversationReadRequest result = new ConversationReadRequest(this);
            result.conversationId = this.conversationId;
            // Only bit 1 carries meaning, so hasConversationId on the message is true exactly when
            // a setter, a merge or a parsed field 1 set it on the builder.
            result.bitField = (this.bitField & 1) == 1 ? 1 : 0;
            return result;
        }

        private Builder cloneBuilder() {
            // Going through a built message gives the clone the same value and presence bit, and
            // the two builders share no fields afterwards.
            return new Builder().mergeFrom(buildPartial());
        }

        public ConversationReadRequest getDefaultInstanceForType() {
            return ConversationReadRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }

    public static Builder newBuilder(ConversationReadRequest prototype) {
        return new Builder().mergeFrom(prototype);
    }

    public static ConversationReadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    static {
        // The default instance keeps bitField 0, so it reports no conversationId and serializes to
        // zero bytes.
        DEFAULT_INSTANCE.conversationId = 0;
    }

    private ConversationReadRequest() {
    }

    private ConversationReadRequest(Builder builder) {
        super(builder);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called first so memoizedSerializedSize is filled before anything is written; its return
        // value is not needed here.
        getSerializedSize();
        // An unset conversationId is not written at all, so an explicit 0 and an unset value encode
        // differently.
        if ((this.bitField & 1) == 1) {
            output.writeUInt64(1, this.conversationId);
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed, since a real size is never negative. For example,
        // conversationId 300 when set gives 1 tag byte plus 2 varint bytes, so 3. When unset the
        // size is 0.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size = 0 + CodedOutputStream.computeUInt64Size(1, this.conversationId);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public final boolean hasConversationId() {
        return (this.bitField & 1) == 1;
    }

    public final long getConversationId() {
        return this.conversationId;
    }

    public final boolean isInitialized() {
        int isInitialized = this.memoizedIsInitialized;
        // There are no required fields, so the first call records 1 and every later call takes the
        // cached branch.
        if (isInitialized == -1) {
            this.memoizedIsInitialized = 1;
            return true;
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public ConversationReadRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
}
