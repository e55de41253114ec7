/*
 * Reads four fields of one 32-bit ELF program header from the file, in the header's byte order,
 * reusing one 4-byte buffer.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The program header at the given index of the ELF32 program header table. */
public class Elf32Segment extends ElfSegmentBase {
    public Elf32Segment(ElfDataSource source, ElfHeaderBase header, int index) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // For example, a table at 52 with 32-byte entries puts index 2 at 116.
        long base = header.programHeaderOffset + (long) index * header.programHeaderEntrySize;
        type = source.readWord(buf, base);
        offset = source.readWord(buf, base + 4);
        virtualAddress = source.readWord(buf, base + 8);
        // Offset 20 holds the memory size; the fields at 12 and 16 are skipped.
        memorySize = source.readWord(buf, base + 20);
    }
}
