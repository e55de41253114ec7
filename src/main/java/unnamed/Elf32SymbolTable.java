/*
 * Reads one 32-bit ELF symbol entry at position, in the header's byte order, reusing one 4-byte
 * buffer.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The ELF32 symbol table entry at position. */
public class Elf32SymbolTable extends ElfSymbolTableBase {
    public Elf32SymbolTable(ElfDataSource source, ElfHeaderBase header, long position)
            throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        name = source.readWord(buf, position);
        value = source.readWord(buf, position + 4);
        size = source.readWord(buf, position + 8);
        // Bytes 12 and 13 hold info and other, which are skipped; the section index is a half-word
        // at 14.
        sectionIndex = source.readHalf(buf, position + 14);
    }
}
