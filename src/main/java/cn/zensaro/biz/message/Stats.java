package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;

import unnamed.ho0;

/**
 * Message with three optional long fields and presence bits count 1, total 2, maximum 4. Nothing
 * here ties the three values to each other.
 */
public final class Stats extends cn.zensaro.support.google.protobuf.d {

    private static final Stats defaultInstance = new Stats();
    private int flags;
    private long count;
    private long total;
    private long maximum;
    private int memoizedIsInitialized = -1;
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
    public final void a(cn.zensaro.support.google.protobuf.c output)
            throws IOException {
        b();
        // Only set fields are written. A field set to 0 is still emitted.
        if ((flags & 1) == 1) {
            output.P(1, count);
        }
        if ((flags & 2) == 2) {
            output.P(2, total);
        }
        if ((flags & 4) == 4) {
            output.P(3, maximum);
        }
    }

    @Override
    public final int b() {
        int size = memoizedSize;
        // Any cached value is returned as is, so the fields must not change after the first call.
        if (size != -1) return size;

        size = 0;
        if ((flags & 0x00000001) == 0x00000001) {
            size += cn.zensaro.support.google.protobuf.c.q(1, count);
        }
        if ((flags & 0x00000002) == 0x00000002) {
            size += cn.zensaro.support.google.protobuf.c.q(2, total);
        }
        if ((flags & 0x00000004) == 0x00000004) {
            size += cn.zensaro.support.google.protobuf.c.q(3, maximum);
        }
        memoizedSize = size;
        return size;
    }


    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static final class StatsBuilder
            extends cn.zensaro.support.google.protobuf.d.a {
        private int flags;
        private long count;
        private long total;
        private long maximum;

        private StatsBuilder() {
        }


        static StatsBuilder create() {
            return new StatsBuilder();
        }


        /**
         * Goes through buildPartial, so the copy has exactly the fields whose bits are set.
         */
        private StatsBuilder copyBuilder() {
            return new StatsBuilder().mergeFrom(buildPartial());
        }

        @Override
        public final cn.zensaro.support.google.protobuf.f S() {
            Stats partialResult = buildPartial();
            return partialResult;
        }

        @Override
        public final cn.zensaro.support.google.protobuf.f.a a(cn.zensaro.support.google.protobuf.b input,
                                                               ho0 extensionRegistry)
                throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return copyBuilder();
        }

        @Override
        public final cn.zensaro.support.google.protobuf.a.a_2 e(cn.zensaro.support.google.protobuf.b input,
                                                                 ho0 extensionRegistry)
                throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }


        // Reads tagged fields until the end of input or until an unknown field stops parsing.
        private StatsBuilder mergeFromStream(cn.zensaro.support.google.protobuf.b input,
                                             ho0 extensionRegistry)
                throws IOException {
            while (true) {
                // Tags 8, 16 and 24 are fields 1 to 3 with wire type 0. If a field repeats, the
                // last value wins.
                int tag = input.r();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!i(input, extensionRegistry, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8:
                    {
                        flags |= 1;
                        count = input.t();
                        break;
                    }
                    case 16:
                    {
                        flags |= 2;
                        total = input.t();
                        break;
                    }
                    case 24:
                    {
                        flags |= 4;
                        maximum = input.t();
                        break;
                    }
                }
            }
        }


        /**
         * Fields set in the other message overwrite. Unset ones keep the builder's value.
         */
        public final StatsBuilder mergeFrom(Stats other) {
            if (other == Stats.getDefaultInstance()) return this;
            if (other.hasCount()) {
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


        /**
         * Builder bits map one to one onto message bits.
         */
        public final Stats buildPartial() {
            Stats result = new Stats(this);
            int from_flags = flags;
            int to_flags = 0;
            if ((from_flags & 0x00000001) == 0x00000001) {
                to_flags |= 0x00000001;
            }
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

    }
}
