/*
 * Carries a room id, a target id and a list of user ids, encoding each as an unsigned 64-bit
 * protobuf value and decoding them back. The Builder takes values from setters, addAllUserIds,
 * another message or a CodedInputStream. buildPartial hands its list to the new message as an
 * unmodifiable view and gives up ownership, so builder and message share that list until the
 * builder next adds and ensureValuesIsMutable copies it. Scalar fields are written only when
 * present, and every user id is written after them. The message caches its encoded size on first
 * use.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Message with optional fields 1 (roomId) and 2 (targetId) and repeated field 3 (userIds). Bits 1
 * and 2 of bitField0_ mark presence. In the builder, bit 4 means userIds is a private ArrayList
 * that may be changed in place.
 */
public final class ChatRoomMembersRequest extends GeneratedMessageLite {

    /**
     * Shared empty instance; its userIds is Collections.emptyList, so getUserIdsList on it returns
     * an empty list.
     */
    private static final ChatRoomMembersRequest DEFAULT_INSTANCE;
    private int bitField0_;
    private long roomId;
    private long targetId;
    /**
     * Not null on any instance built here: the default uses the empty list, and buildPartial
     * passes on the builder's list, which starts empty.
     */
    private List<Long> userIds;
    private int memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; afterwards the stored count is returned, so a built
     * message must not change.
     */
    private int memoizedSerializedSize = -1;

    private ChatRoomMembersRequest(Builder builder) {
        super(builder);
    }

    /**
     * The byte argument only selects this overload, which buildPartial calls; its value is
     * ignored.
     */
    ChatRoomMembersRequest(Builder builder, byte unused) {
        this(builder);
    }

    public static ChatRoomMembersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ChatRoomMembersRequest DEFAULT_INSTANCE2;
        DEFAULT_INSTANCE2 = new ChatRoomMembersRequest();
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        DEFAULT_INSTANCE2.roomId = 0L;
        DEFAULT_INSTANCE.targetId = 0L;
        DEFAULT_INSTANCE.userIds = Collections.emptyList();
    }

    private ChatRoomMembersRequest() {
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(ChatRoomMembersRequest chatRoomMembersRequest) {
        return Builder.create().mergeFrom(chatRoomMembersRequest);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            // writeUInt64 treats the long as unsigned, so a value with the top bit set takes 10
            // bytes.
            output.writeUInt64(1, roomId);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeUInt64(2, targetId);
        }
        // One tag 24 and one value per element in list order, the unpacked form; readFrom accepts
        // this form as well as the packed one.
        for (int i = 0; i < userIds.size(); i++) {
            output.writeUInt64(3, userIds.get(i).longValue());
        }
    }

    @Override
    public int getSerializedSize() {
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }

        int serializedSize = 0;
        if ((bitField0_ & 1) == 1) {
            // Worked example: roomId 5, targetId unset and userIds [1, 300] give 2 + (1 + 2) + 2
            // tag bytes = 7 bytes.
            serializedSize = serializedSize + CodedOutputStream.computeUInt64Size(1, roomId);
        }
        if ((bitField0_ & 2) == 2) {
            serializedSize += CodedOutputStream.computeUInt64Size(2, targetId);
        }

        // Worked example: tag 24 is 3 << 3 | 0, which is below 128, so each tag takes one byte.
        // Three userIds therefore add 3 bytes on top of their own encoded sizes.
        int dataSize = 0;
        for (i = 0; i < userIds.size(); i++) {
            dataSize += CodedOutputStream.computeUInt64SizeNoTag(userIds.get(i).longValue());
        }
        serializedSize += dataSize;
        // one tag byte per repeated value
        serializedSize += 1 * userIds.size();

        memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    public boolean hasRoomId() {
        return (bitField0_ & 1) == 1;
    }

    public long getRoomId() {
        return roomId;
    }

    public boolean hasTargetId() {
        return (bitField0_ & 2) == 2;
    }

    public long getTargetId() {
        return targetId;
    }

    /**
     * Returns the stored list itself, not a copy; every path that fills it in a built message
     * leaves an unmodifiable or empty list.
     */
    public List<Long> getUserIdsList() {
        return userIds;
    }

    public boolean isInitialized() {
        int i = memoizedIsInitialized;
        if (i != -1) {
            return i == 1;
        }
        // No field is required, so the answer is always true and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public ChatRoomMembersRequest getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChatRoomMembersRequest, ChatRoomMembersRequest.Builder> {
        private int bitField0_;
        private long roomId;
        private long targetId;
        /**
         * Starts as the immutable empty list with bit 4 clear, so the first add copies it into an
         * ArrayList.
         */
        private List<Long> userIds = Collections.emptyList();

        private Builder() {
        }

        // Reads tagged fields until the end of input or until an unknown field stops parsing;
        // field 3 is accepted both unpacked (tag 24) and packed (tag 26)
        private Builder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    bitField0_ |= 1;
                    roomId = input.readUInt64();
                } else if (tag == 16) {
                    bitField0_ |= 2;
                    targetId = input.readUInt64();
                } else if (tag == 24) {
                    ensureValuesIsMutable();
                    // Each unpacked value is appended, so repeated tags accumulate instead of
                    // replacing one another.
                    userIds.add(Long.valueOf(input.readUInt64()));
                } else if (tag == 26) {
                    // Tag 26 is 3 << 3 | 2, the length-delimited form. Every value in that block
                    // is appended after any userIds read earlier.
                    int oldLimit = input.pushLimit(input.readRawVarint32());
                    // pushLimit confines reading to the block's length prefix, the loop ends when
                    // those bytes are used, and popLimit restores the outer limit.
                    while (input.getBytesUntilLimit() > 0) {
                        long value = input.readUInt64();
                        ensureValuesIsMutable();
                        userIds.add(Long.valueOf(value));
                    }
                    input.popLimit(oldLimit);
                } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                    return this;
                }
            }
        }

        static Builder create() {
            return new Builder();
        }

        private Builder copy() {
            // buildPartial also clears this builder's bit 4, so original and clone share one
            // unmodifiable list until either adds and copies it.
            return new Builder().mergeFrom(buildPartial());
        }

        private void ensureValuesIsMutable() {
            // With bit 4 clear, the list may be shared with a built message, belong to another
            // ChatRoomMembersRequest, or be the immutable empty list. Copying first leaves those untouched.
            if ((bitField0_ & 4) != 4) {
                userIds = new ArrayList<>(userIds);
                bitField0_ |= 4;
            }
        }

        @Override
        public Builder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return readFrom(input, extensionRegistry);
        }

        @Override
        public Builder clone() {
            return copy();
        }

        public Builder setRoomId(long roomId) {
            bitField0_ |= 1;
            this.roomId = roomId;
            return this;
        }

        public Builder mergeFrom(ChatRoomMembersRequest other) {
            if (other == ChatRoomMembersRequest.getDefaultInstance()) {
                return this;
            }
            if (other.hasRoomId()) {
                setRoomId(other.getRoomId());
            }
            if (other.hasTargetId()) {
                setTargetId(other.getTargetId());
            }
            // Worked example: a builder holding [1] merged with other holding [2, 3] ends with [1,
            // 2, 3] after copying if needed, while an empty builder instead adopts other's list
            // without copying.
            if (!other.userIds.isEmpty()) {
                if (userIds.isEmpty()) {
                    userIds = other.userIds;
                    // Marks the adopted list as not owned, so a later add copies it instead of
                    // changing other.
                    bitField0_ &= ~4;
                } else {
                    ensureValuesIsMutable();
                    userIds.addAll(other.userIds);
                }
            }
            return this;
        }

        public Builder addAllUserIds(Iterable<? extends Long> iterable) {
            ensureValuesIsMutable();
            // The list is made private first, so a list shared with a message is never changed.
            AbstractMessageLite.Builder.addAll(iterable, userIds);
            return this;
        }

        public ChatRoomMembersRequest build() {
            ChatRoomMembersRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public Builder setTargetId(long targetId) {
            bitField0_ |= 2;
            this.targetId = targetId;
            return this;
        }

        public ChatRoomMembersRequest buildPartial() {
            int toBits = 0;
            ChatRoomMembersRequest result = new ChatRoomMembersRequest(this, (byte) 0);
            int fromBits = bitField0_;
            if ((fromBits & 1) == 1) {
                toBits = 1;
            }
            result.roomId = roomId;
            if ((fromBits & 2) == 2) {
                toBits |= 2;
            }
            result.targetId = targetId;
            // Wrapping and clearing bit 4 hands the list over: the message sees an unmodifiable
            // view, and the builder's next add copies rather than changing what the message holds.
            if ((bitField0_ & 4) == 4) {
                userIds = Collections.unmodifiableList(userIds);
                bitField0_ &= ~4;
            }
            result.userIds = userIds;
            // Only bits 1 and 2 reach the message; bit 4 is builder-only bookkeeping.
            result.bitField0_ = toBits;
            return result;
        }

        public ChatRoomMembersRequest getDefaultInstanceForType() {
            return ChatRoomMembersRequest.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }
}
