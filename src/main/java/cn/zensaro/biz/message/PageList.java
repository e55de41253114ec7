package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ho0;

/**
 * Message with one repeated field, items (field 1), each a PageEntry. It has no presence bits; an
 * empty list is the unset state.
 */
public final class PageList extends cn.zensaro.support.google.protobuf.d {
    private static final PageList DEFAULT_INSTANCE = new PageList();
    private List<PageEntry> items;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public static final class Builder extends cn.zensaro.support.google.protobuf.d.a {
        /**
         * Bit 1 means items is a private ArrayList this builder may mutate. It never reaches the
         * built message.
         */
        private int bitField;
        private List<PageEntry> items = Collections.emptyList();

        private Builder() {
        }

        private Builder mergeFromInternal(cn.zensaro.support.google.protobuf.b input, ho0 extensionRegistry)
                throws IOException {
            while (true) {
                int tag = input.r();
                if (tag == 0) {
                    return this;
                }
                // 10 is field 1 with wire type 2 (1 << 3 | 2). Each such tag carries one
                // PageEntry, appended in arrival order.
                if (tag != 10) {
                    // unknown field; stop when it cannot be skipped
                    if (!i(input, extensionRegistry, tag)) {
                        return this;
                    }
                } else {
                    PageEntry.Builder subBuilder = PageEntry.newBuilder();
                    input.k(subBuilder, extensionRegistry);
                    PageEntry addValue = subBuilder.build();
                    ensureItemsMutable();
                    this.items.add(addValue);
                }
            }
        }

        /**
         * Returns buildPartial's result whenever isInitialized holds, which for this class is
         * always.
         */
        private PageList buildParsed() throws cn.zensaro.support.google.protobuf.e {
            PageList result = buildPartial();
            if (!result.isInitialized()) {
                throw cn.zensaro.support.google.protobuf.a.a_2.h(result).a();
            }
            return result;
        }

        @Override
        public final cn.zensaro.support.google.protobuf.f S() {
            return buildPartial();
        }

        @Override
        public final cn.zensaro.support.google.protobuf.f.a a(cn.zensaro.support.google.protobuf.b input,
                ho0 extensionRegistry) throws IOException {
            return mergeFromInternal(input, extensionRegistry);
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return cloneBuilder();
        }

        @Override
        public final cn.zensaro.support.google.protobuf.a.a_2 e(cn.zensaro.support.google.protobuf.b input,
                ho0 extensionRegistry) throws IOException {
            return mergeFromInternal(input, extensionRegistry);
        }

        public final Builder mergeFrom(PageList other) {
            if (other == PageList.getDefaultInstance()) {
                return this;
            }
            if (!other.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    // Shares other's list and clears bit 1. The next write then copies first, so
                    // other's list stays untouched.
                    this.items = other.items;
                    this.bitField &= -2;
                } else {
                    ensureItemsMutable();
                    this.items.addAll(other.items);
                }
            }
            return this;
        }

        /**
         * The clone shares the frozen list with this builder, and whichever one writes first makes
         * its own copy.
         */
        private Builder cloneBuilder() {
            return new Builder().mergeFrom(buildPartial());
        }

        private PageList buildPartial() {
            PageList result = new PageList(this);
            if ((this.bitField & 1) == 1) {
                // The list is frozen and bit 1 cleared before it is handed to result. Later
                // builder writes copy instead of changing the built message.
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= -2;
            }
            result.items = this.items;
            return result;
        }

        private void ensureItemsMutable() {
            if ((this.bitField & 1) != 1) {
                this.items = new ArrayList<>(this.items);
                this.bitField |= 1;
            }
        }
    }

    static {
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    private PageList() {
    }

    private PageList(Builder builder) {
        super(builder);
    }

    public static PageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Tags other than 10 are skipped while parsing.
     */
    public static PageList parseFrom(byte[] data) throws cn.zensaro.support.google.protobuf.e {
        return ((Builder) new Builder().T(data)).buildParsed();
    }

    @Override
    public final void a(cn.zensaro.support.google.protobuf.c output) throws IOException {
        int i = 0;
        b();
        while (i < this.items.size()) {
            output.E(1, this.items.get(i));
            i++;
        }
    }

    @Override
    public final int b() {
        // -1 means not yet computed. Items are not reassigned after build, so the first result is
        // reused.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size += cn.zensaro.support.google.protobuf.c.j(1, this.items.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public final List<PageEntry> getItemsList() {
        return this.items;
    }

    public final boolean isInitialized() {
        int isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            this.memoizedIsInitialized = 1;
            return true;
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
}
