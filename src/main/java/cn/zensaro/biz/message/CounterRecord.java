/*
 * Holds an immutable protobuf-lite message with three optional fields: an unsigned 64-bit
 * timestamp (field 1), a 32-bit retry count (field 2) and a nested SettingsRecord (field 3). Each
 * field has one presence bit in bitField0_ (1, 2, 4), and serialization writes only fields whose
 * bit is set. Values are gathered in the nested Builder, from wire bytes or from another record,
 * and buildPartial copies them into a new message, which build returns. The serialized size is
 * worked out once and cached in memoizedSize, which writeTo fills before writing.
 */
package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;

public final class CounterRecord extends GeneratedMessageLite {
    private static final CounterRecord DEFAULT_INSTANCE;
    private int retryCount_;
    private SettingsRecord settings_;
    private long timestamp_;
    private int memoizedIsInitialized = -1;
    /**
     * Cached result of getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSize = -1;
    /**
     * Presence bits: 1 timestamp, 2 retryCount, 4 settings. A field whose bit is clear still holds
     * its default value, but it is neither written nor counted in the size.
     */
    private int bitField0_;

    static {
        // Builds the shared default instance; bitField0_ stays 0, so every has* method returns
        // false on it and it encodes to zero bytes.
        CounterRecord counterRecord = new CounterRecord();
        DEFAULT_INSTANCE = counterRecord;
        counterRecord.timestamp_ = 0L;
        counterRecord.retryCount_ = 0;
        counterRecord.settings_ = SettingsRecord.getDefaultInstance();
    }

    private CounterRecord() {
    }

    private CounterRecord(Builder builder) {
        super(builder);
    }

    /**
     * Used by Builder.buildPartial; the byte argument only selects this overload.
     */
    CounterRecord(Builder builder, byte marker) {
        this(builder);
    }

    public static Builder newBuilder(CounterRecord counterRecord) {
        return new Builder().mergeFrom(counterRecord);
    }

    public static CounterRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // The returned size is discarded; the call fills memoizedSize before any bytes are
        // written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            output.writeUInt64(1, timestamp_);
        }
        if ((bitField0_ & 2) == 2) {
            int i = 2;
            output.writeInt32(i, retryCount_);
        }
        if ((bitField0_ & 4) == 4) {
            output.writeMessage(3, settings_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Example: with only timestamp 1 set, computeUInt64Size gives one tag byte plus one varint
        // byte, so the cached size is 2. Adding retryCount -1 adds 11 more, because a negative
        // int32 is written as a ten-byte varint.
        int i = memoizedSize;
        if (i != -1) return i;
        int size = 0;
        if ((bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeUInt64Size(1, timestamp_);
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, retryCount_);
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(3, settings_);
        }
        memoizedSize = size;
        return size;
    }

    public final boolean hasTimestamp() {
        return (bitField0_ & 1) == 1;
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    public final boolean hasRetryCount() {
        return (bitField0_ & 2) == 2;
    }

    public final int getRetryCount() {
        return retryCount_;
    }

    public final boolean hasSettings() {
        return (bitField0_ & 4) == 4;
    }

    public final SettingsRecord getSettings() {
        return settings_;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public CounterRecord getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    public final boolean isInitialized() {
        return true;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Mutable staging area whose presence bits use the message's layout. Bits are only ever ORed
     * in, never cleared, so a field once set stays present in every record built afterwards.
     * buildPartial hands over the settings reference itself rather than a copy.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CounterRecord, CounterRecord.Builder> {
        private int bitField0_;
        private long timestamp_;
        private int retryCount_;
        private SettingsRecord settings_;

        private Builder() {
            settings_ = SettingsRecord.getDefaultInstance();
        }

        // Reads tagged fields until the end of input or an unparsable tag.
        private Builder mergeFields(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            int i;
            while (true) {
                // A tag is the field number times 8 plus the wire type: 8 and 16 are varint fields
                // 1 and 2, 26 is length-delimited field 3, and 0 marks the end of input.
                i = input.readTag();
                if (i == 0) break;
                if (i == 8) {
                    // If a scalar field appears more than once, the last value read wins.
                    bitField0_ |= 1;
                    timestamp_ = input.readUInt64();
                } else if (i == 16) {
                    bitField0_ |= 2;
                    retryCount_ = input.readInt32();
                } else if (i == 26) {
                    SettingsRecord.Builder builder = SettingsRecord.newBuilder();
                    int hasSettings;
                    // When field 3 is already set, the existing settings are loaded first and the
                    // new bytes are read on top, so repeated occurrences of field 3 combine
                    // instead of replacing each other.
                    if ((bitField0_ & 4) == 4) {
                        hasSettings = 1;
                    } else {
                        hasSettings = 0;
                    }
                    if (hasSettings != 0) {
                        builder.mergeFrom(settings_);
                    }
                    input.readMessage(builder, extensionRegistryLite);
                    settings_ = builder.buildPartial();
                    bitField0_ |= 4;
                } else if (!parseUnknownField(input, extensionRegistryLite, i)) break;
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

        public final Builder mergeFrom(CounterRecord msg) {
            // Merging the shared default instance adds nothing, because all of its bits are clear.
            if (msg == CounterRecord.getDefaultInstance()) return this;
            if (msg.hasTimestamp()) {
                long val = msg.getTimestamp();
                bitField0_ |= 1;
                timestamp_ = val;
            }
            if (msg.hasRetryCount()) {
                retryCount_ = msg.getRetryCount();
                bitField0_ |= 2;
            }
            if (msg.hasSettings()) {
                SettingsRecord settings = msg.getSettings();
                // Merge into existing settings unless none were set yet.
                settings_ = ((bitField0_ & 4) != 4 || settings_ == SettingsRecord.getDefaultInstance()) ?
                        settings : SettingsRecord.newBuilder(settings_).mergeFrom(settings).buildPartial();
                bitField0_ |= 4;
            }
            return this;
        }

        public final CounterRecord buildPartial() {
            CounterRecord counterRecord = new CounterRecord(this, (byte) 0);
            int fromBitField = bitField0_;
            // toBitField starts at 1 and drops to 0 when timestamp is unset. Example: builder bits
            // 6 give 0, then gain 2 and 4, so the record gets 6. Values are copied whether or not
            // their bits are set.
            int toBitField = 1;
            if ((fromBitField & 1) != 1) {
                toBitField = 0;
            }
            counterRecord.timestamp_ = timestamp_;
            if ((fromBitField & 2) == 2) {
                toBitField |= 2;
            }
            counterRecord.retryCount_ = retryCount_;
            if ((fromBitField & 4) == 4) {
                toBitField |= 4;
            }
            counterRecord.settings_ = settings_;
            counterRecord.bitField0_ = toBitField;
            return counterRecord;
        }

        private Builder cloneBuilder() {
            Builder builder = new Builder();
            // Takes a snapshot of this builder and merges it into a new builder. mergeFrom copies
            // only set fields, so unset fields in the clone fall back to the Builder defaults.
            return builder.mergeFrom(buildPartial());
        }

        public CounterRecord getDefaultInstanceForType() {
            return CounterRecord.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public CounterRecord build() {
            CounterRecord result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }
    }
}
