package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The section header at the given index of the ELF32 section header table at position. */
public class Elf32Section extends ElfSectionBase {
    public Elf32Section(ElfDataSource source, ElfHeaderBase header, long position, int index)
            throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long base = position + (long) index * header.sectionHeaderEntrySize;
        name = source.readWord(buf, base);
        type = source.readWord(buf, base + 4);
        offset = source.readWord(buf, base + 16);
        size = source.readWord(buf, base + 20);
    }
}
