/*
 * Encodes three unsigned 64-bit counters (count, total and maximum) as protobuf varint fields 1, 2
 * and 3, each with its own presence bit. The builder's fields are assigned only by its two
 * mergeFrom overloads. One copies the present fields of another Stats and the other parses a
 * stream. Its buildPartial then copies values and bits one-to-one into a new instance. The message
 * writes only present fields, in field order, and computes its encoded size once and caches it.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;

public final class Stats extends GeneratedMessageLite {

    /**
     * Shared all-absent default, which mergeFrom skips by identity.
     */
    private static final Stats defaultInstance = new Stats();
    /**
     * Bits 1, 2 and 4 mark count, total and maximum as present, and a getter returns 0 for an
     * absent field.
     */
    private int flags;
    private long count;
    private long total;
    private long maximum;
    private int memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSize = -1;

    static {
        defaultInstance.count = 0L;
        defaultInstance.total = 0L;
        defaultInstance.maximum = 0L;
    }

    private Stats() {
    }

    private Stats(StatsBuilder builder) {
        super(builder);
    }

    public static Stats getDefaultInstance() {
        return defaultInstance;
    }

    public static StatsBuilder newBuilder() {
        return StatsBuilder.create();
    }

    public final boolean hasCount() {
        return (flags & 1) == 1;
    }

    /**
     * Stored in a signed long, so counts of 2^63 or more read back negative though their wire bits
     * are kept.
     */
    public final long getCount() {
        return count;
    }

    public final boolean hasTotal() {
        return (flags & 2) == 2;
    }

    public final long getTotal() {
        return total;
    }

    public final boolean hasMaximum() {
        return (flags & 4) == 4;
    }

    public final long getMaximum() {
        return maximum;
    }


    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Called only to fill the size cache; the returned value is not used.
        getSerializedSize();
        // Presence, not value, decides output, so a total that is present with value 0 is still
        // written.
        if ((flags & 1) == 1) {
            output.writeUInt64(1, count);
        }
        if ((flags & 2) == 2) {
            output.writeUInt64(2, total);
        }
        if ((flags & 4) == 4) {
            output.writeUInt64(3, maximum);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if ((flags & 0x00000001) == 0x00000001) {
            // Each present field costs a one-byte tag plus a 1- to 10-byte varint. With count 1,
            // total 0 and maximum 200 all present, the size is 2 + 2 + 3 = 7.
            size += CodedOutputStream.computeUInt64Size(1, count);
        }
        if ((flags & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeUInt64Size(2, total);
        }
        if ((flags & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeUInt64Size(3, maximum);
        }
        memoizedSize = size;
        return size;
    }


    public static StatsBuilder newBuilder(Stats prototype) {
        // Starts from an empty builder and copies only the prototype's present fields.
        return newBuilder().mergeFrom(prototype);
    }

    public StatsBuilder newBuilderForType() {
        return newBuilder();
    }

    public StatsBuilder toBuilder() {
        return newBuilder(this);
    }

    public Stats getDefaultInstanceForType() {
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
     * Builder bits 1, 2 and 4 have the same meaning as in the message.
     */
    public static final class StatsBuilder extends GeneratedMessageLite.Builder<Stats, Stats.StatsBuilder> {
        private int flags;
        private long count;
        private long total;
        private long maximum;

        private StatsBuilder() {
        }


        static StatsBuilder create() {
            return new StatsBuilder();
        }


        private StatsBuilder copyBuilder() {
            // Cloning goes through a built snapshot, so only fields marked present are carried
            // over.
            return new StatsBuilder().mergeFrom(buildPartial());
        }

        @Override
        public final StatsBuilder mergeFrom(CodedInputStream input,
                                                               ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public final StatsBuilder clone() {
            return copyBuilder();
        }


        // Reads tagged fields until the end of input or until an unknown field stops parsing.
        private StatsBuilder mergeFromStream(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                throws IOException {
            while (true) {
                // 8, 16 and 24 are fields 1, 2 and 3 with varint wire type, and 0 is end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8:
                    {
                        // If a field number repeats in the input, the later value replaces the
                        // earlier one.
                        flags |= 1;
                        count = input.readUInt64();
                        break;
                    }
                    case 16:
                    {
                        flags |= 2;
                        total = input.readUInt64();
                        break;
                    }
                    case 24:
                    {
                        flags |= 4;
                        maximum = input.readUInt64();
                        break;
                    }
                }
            }
        }


        public final StatsBuilder mergeFrom(Stats other) {
            // Identity check against the default instance, which has no field present.
            if (other == Stats.getDefaultInstance()) return this;
            if (other.hasCount()) {
                // The setter is inlined, so value and presence bit are copied together. Absent
                // fields in other leave this builder untouched.
                long value = other.getCount();
                flags |= 0x00000001;
                count = value;
            }
            if (other.hasTotal()) {
                long value = other.getTotal();
                flags |= 0x00000002;
                total = value;
            }
            if (other.hasMaximum()) {
                long value = other.getMaximum();
                flags |= 0x00000004;
                maximum = value;
            }
            return this;
        }


        public final Stats buildPartial() {
            Stats result = new Stats(this);
            int from_flags = flags;
            int to_flags = 0;
            // Builder bits carry over to the same message bits, one by one.
            if ((from_flags & 0x00000001) == 0x00000001) {
                to_flags |= 0x00000001;
            }
            // Values are copied regardless of presence, and an unset field carries 0.
            result.count = count;
            if ((from_flags & 0x00000002) == 0x00000002) {
                to_flags |= 0x00000002;
            }
            result.total = total;
            if ((from_flags & 0x00000004) == 0x00000004) {
                to_flags |= 0x00000004;
            }
            result.maximum = maximum;
            result.flags = to_flags;
            return result;
        }

        public Stats getDefaultInstanceForType() {
            return Stats.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public Stats build() {
            Stats result = buildPartial();
            // The message's isInitialized only returns true, so this branch does not throw.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }
    }
}
