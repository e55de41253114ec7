/*
 * Holds an immutable protobuf-lite message of five optional fields: start time, retry count, end
 * time and total bytes as signed varints (fields 1 to 4), and a byte-string payload (field 5).
 * Presence bits 1, 2, 4, 8 and 16 of bitField0_ decide which fields writeTo emits and
 * getSerializedSize counts, in field-number order. The nested Builder gathers values from wire
 * bytes or from another record, and buildPartial copies them into a new message, which build
 * returns. The computed size is cached, so it is worked out only once per record.
 */
package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

public final class MetricsRecord extends GeneratedMessageLite {
    private static final MetricsRecord DEFAULT_INSTANCE;
    private long endTime_;
    private int retryCount_;
    private long startTime_;
    private long totalBytes_;
    private int memoizedIsInitialized = -1;
    private int memoizedSize = -1;
    /**
     * Presence bits: 1 startTime, 2 retryCount, 4 endTime, 8 totalBytes, 16 payload. A clear bit
     * leaves the field at its default value and out of the encoding.
     */
    private int bitField0_;
    private ByteString payload_;

    static {
        // The default instance keeps bitField0_ at 0, so it encodes to zero bytes and every has*
        // method returns false.
        MetricsRecord metricsRecord = new MetricsRecord();
        DEFAULT_INSTANCE = metricsRecord;
        metricsRecord.startTime_ = 0L;
        metricsRecord.retryCount_ = 0;
        metricsRecord.endTime_ = 0L;
        metricsRecord.totalBytes_ = 0L;
        metricsRecord.payload_ = ByteString.EMPTY;
    }

    private MetricsRecord() {
    }

    private MetricsRecord(Builder builder) {
        super(builder);
    }

    /**
     * Used by Builder.buildPartial; the byte argument only selects this overload.
     */
    MetricsRecord(Builder builder, byte marker) {
        this(builder);
    }

    public static Builder newBuilder(MetricsRecord metricsRecord) {
        return new Builder().mergeFrom(metricsRecord);
    }

    public static MetricsRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills memoizedSize; the returned value is discarded.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            output.writeInt64(1, startTime_);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeInt32(2, retryCount_);
        }
        if ((bitField0_ & 4) == 4) {
            output.writeInt64(3, endTime_);
        }
        if ((bitField0_ & 8) == 8) {
            output.writeInt64(4, totalBytes_);
        }
        if ((bitField0_ & 16) == 16) {
            ByteString byteString = payload_;
            output.writeBytes(5, byteString);
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = memoizedSize;
        if (i != -1) return i;
        // Example: startTime 1000 takes one tag byte and a two-byte varint (3 bytes), retryCount 3
        // takes 2, and a four-byte payload takes a tag byte, a length byte and the data (6 bytes),
        // so the cached size is 11. A negative int64 such as -1 costs a ten-byte varint plus its
        // tag.
        int size = 0;
        if ((bitField0_ & 1) == 1) {
            size = CodedOutputStream.computeInt64Size(1, startTime_) + 0;
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, retryCount_);
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(3, endTime_);
        }
        if ((bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt64Size(4, totalBytes_);
        }
        if ((bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, payload_);
        }
        memoizedSize = size;
        return size;
    }

    public final boolean hasStartTime() {
        return (bitField0_ & 1) == 1;
    }

    public final long getStartTime() {
        return startTime_;
    }

    public final boolean hasRetryCount() {
        return (bitField0_ & 2) == 2;
    }

    public final int getRetryCount() {
        return retryCount_;
    }

    public final boolean hasEndTime() {
        return (bitField0_ & 4) == 4;
    }

    public final long getEndTime() {
        return endTime_;
    }

    public final boolean hasTotalBytes() {
        return (bitField0_ & 8) == 8;
    }

    public final long getTotalBytes() {
        return totalBytes_;
    }

    public final boolean hasPayload() {
        return (bitField0_ & 16) == 16;
    }

    public final ByteString getPayload() {
        return payload_;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public MetricsRecord getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    /**
     * Returns true without checking any field, so build never throws for this type.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Mutable staging area that uses the message's presence-bit layout. Bits are only ever ORed
     * in, never cleared. Every field except payload starts at 0, and payload starts at
     * ByteString.EMPTY.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MetricsRecord, MetricsRecord.Builder> {
        private int bitField0_;
        private long endTime_;
        private int retryCount_;
        private long startTime_;
        private long totalBytes_;
        private ByteString payload_;

        private Builder() {
            payload_ = ByteString.EMPTY;
        }

        // Reads tagged fields until the end of input or an unparsable tag.
        private Builder mergeFields(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            int i;
            while (true) {
                // A tag is the field number times 8 plus the wire type: 8, 16, 24 and 32 are
                // varint fields 1 to 4, 42 is length-delimited field 5, and 0 ends the input. A
                // field seen twice keeps the last value read. Other tags go to parseUnknownField,
                // and a false result stops the loop.
                i = input.readTag();
                if (i == 0) {
                    break;
                } else if (i == 8) {
                    bitField0_ |= 1;
                    startTime_ = input.readInt64();
                } else if (i == 16) {
                    bitField0_ |= 2;
                    retryCount_ = input.readInt32();
                } else if (i == 24) {
                    bitField0_ |= 4;
                    endTime_ = input.readInt64();
                } else if (i == 32) {
                    bitField0_ |= 8;
                    totalBytes_ = input.readInt64();
                } else if (i == 42) {
                    bitField0_ |= 16;
                    ByteString byteString = input.readBytes();
                    payload_ = byteString;
                } else if (!parseUnknownField(input, extensionRegistryLite, i)) {
                    break;
                }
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

        public final Builder mergeFrom(MetricsRecord metricsRecord) {
            // Merging the shared default instance changes nothing. Otherwise, each field set in
            // the source overwrites the builder's value and sets its bit, while fields unset in
            // the source are left alone.
            if (metricsRecord == MetricsRecord.getDefaultInstance()) return this;
            if (metricsRecord.hasStartTime()) {
                long startTime = metricsRecord.getStartTime();
                bitField0_ |= 1;
                startTime_ = startTime;
            }
            if (metricsRecord.hasRetryCount()) {
                int retryCount = metricsRecord.getRetryCount();
                bitField0_ |= 2;
                retryCount_ = retryCount;
            }
            if (metricsRecord.hasEndTime()) {
                long endTime = metricsRecord.getEndTime();
                bitField0_ |= 4;
                endTime_ = endTime;
            }
            if (metricsRecord.hasTotalBytes()) {
                long totalBytes = metricsRecord.getTotalBytes();
                bitField0_ |= 8;
                totalBytes_ = totalBytes;
            }
            if (metricsRecord.hasPayload()) {
                ByteString payload = metricsRecord.getPayload();
                // A null payload throws NullPointerException before bit 16 is set.
                payload.getClass();
                bitField0_ |= 16;
                payload_ = payload;
            }
            return this;
        }

        public final MetricsRecord buildPartial() {
            // toBitField begins at 1 and drops to 0 when startTime is unset, then gains each other
            // set bit. Example: builder bits 26 (retryCount, totalBytes, payload) give 0|2|8|16 =
            // 26. Values are copied whether or not their bits are set.
            int toBitField = 1;
            MetricsRecord metricsRecord = new MetricsRecord(this, (byte) 0);
            int fromBitField = bitField0_;
            if ((fromBitField & 1) != 1) {
                toBitField = 0;
            }
            metricsRecord.startTime_ = startTime_;
            if ((fromBitField & 2) == 2) {
                toBitField |= 2;
            }
            metricsRecord.retryCount_ = retryCount_;
            if ((fromBitField & 4) == 4) {
                toBitField |= 4;
            }
            metricsRecord.endTime_ = endTime_;
            if ((fromBitField & 8) == 8) {
                toBitField |= 8;
            }
            metricsRecord.totalBytes_ = totalBytes_;
            if ((fromBitField & 16) == 16) {
                toBitField |= 16;
            }
            metricsRecord.payload_ = payload_;
            metricsRecord.bitField0_ = toBitField;
            return metricsRecord;
        }

        private Builder cloneBuilder() {
            Builder builder = new Builder();
            // The clone keeps only the set fields; unset ones fall back to the Builder defaults,
            // because mergeFrom copies by presence bit.
            return builder.mergeFrom(buildPartial());
        }

        public MetricsRecord getDefaultInstanceForType() {
            return MetricsRecord.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public MetricsRecord build() {
            // This cannot throw, since MetricsRecord.isInitialized returns true.
            MetricsRecord result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }
    }
}
