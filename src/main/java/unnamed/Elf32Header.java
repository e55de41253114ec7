/*
 * Reads the ELF32 file header's fields from an ElfDataSource in the file's byte order, then serves
 * as a factory for 32-bit section, symbol-table and segment readers. Each of those readers gets
 * the same source and this header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Header extends ElfHeaderBase {
    private final ElfDataSource source;

    public Elf32Header(boolean bigEndian, ElfDataSource source) throws IOException {
        this.bigEndian = bigEndian;
        this.source = source;

        // One 4-byte buffer is shared by every read below, so its byte order must be set before
        // the first read; otherwise multi-byte fields would come back with their bytes swapped.
        ByteBuffer buf = ByteBuffer.allocate(4);
        if (bigEndian) {
            buf.order(ByteOrder.BIG_ENDIAN);
        } else {
            buf.order(ByteOrder.LITTLE_ENDIAN);
        }
        // Field offsets within the ELF32 file header
        type = source.readHalf(buf, 16);
        programHeaderOffset = source.readWord(buf, 28);
        sectionHeaderOffset = source.readWord(buf, 32);
        programHeaderEntrySize = source.readHalf(buf, 42);
        programHeaderCount = source.readHalf(buf, 44);
        sectionHeaderEntrySize = source.readHalf(buf, 46);
        sectionHeaderCount = source.readHalf(buf, 48);
        sectionNameIndex = source.readHalf(buf, 50);
    }

    @Override
    public ElfSectionBase openSection(long position, int index) throws IOException {
        return new Elf32Section(source, this, position, index);
    }

    @Override
    public ElfSymbolTableBase openSymbolTable(long position) throws IOException {
        return new Elf32SymbolTable(source, this, position);
    }

    @Override
    public ElfSegmentBase openSegment(int index) throws IOException {
        return new Elf32Segment(source, this, index);
    }
}
