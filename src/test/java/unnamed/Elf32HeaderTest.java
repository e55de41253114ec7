/*
 * Builds a 180-byte ELF32 shared object in each byte order and checks that Elf32Header reads the
 * file header. It also checks that openSegment, openSection and openSymbolTable read the program
 * header, a section header and a symbol at the offsets the header gives. The ElfDataSource for
 * each byte order is closed by try-with-resources before the next one is opened.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Elf32HeaderTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /** A small ELF32 shared object: header, one program header, one symbol, two section headers. */
  private File elf(ByteOrder order) throws IOException {
    ByteBuffer b = ByteBuffer.allocate(180).order(order);
    // The identification bytes are the magic, class 1 (32-bit), data encoding 2 for big-endian or
    // 1 for little-endian, and version 1. The rest of the identification bytes stay zero.
    b.put(new byte[] {0x7f, 'E', 'L', 'F', 1, (byte) (order == ByteOrder.BIG_ENDIAN ? 2 : 1), 1});
    b.putShort(16, (short) 3).putShort(18, (short) 40).putInt(20, 1);
    b.putInt(28, 52).putInt(32, 100).putShort(40, (short) 52);
    b.putShort(42, (short) 32).putShort(44, (short) 1);
    b.putShort(46, (short) 40).putShort(48, (short) 2).putShort(50, (short) 1);
    // The program header begins at 52. It puts type 1 at 52, the virtual address 0x1000 at 60 and
    // the memory size 0x2000 at 72.
    b.putInt(52, 1).putInt(56, 0).putInt(60, 0x1000).putInt(72, 0x2000);
    // The symbol begins at 84. It puts name 5 at 84, value 0x1234 at 88, size 16 at 92 and section
    // index 1 at 98.
    b.putInt(84, 5).putInt(88, 0x1234).putInt(92, 16).putShort(98, (short) 1);
    // Section headers begin at 100 and are 40 bytes each, so entry 1 starts at 140. Its type 2 is
    // at 144, its offset 84 at 156 and its size 16 at 160.
    b.putInt(140, 1).putInt(144, 2).putInt(156, 84).putInt(160, 16);
    File file = folder.newFile();
    Files.write(file.toPath(), b.array());
    return file;
  }

  @Test
  public void readsElf32Header() throws IOException {
    for (ByteOrder order : new ByteOrder[] {ByteOrder.LITTLE_ENDIAN, ByteOrder.BIG_ENDIAN}) {
      try (ElfDataSource source = new ElfDataSource(elf(order))) {
        Elf32Header header = new Elf32Header(order == ByteOrder.BIG_ENDIAN, source);
        assertEquals(3, header.type);
        assertEquals(52, header.programHeaderOffset);
        assertEquals(100, header.sectionHeaderOffset);
        assertEquals(32, header.programHeaderEntrySize);
        assertEquals(1, header.programHeaderCount);
        assertEquals(40, header.sectionHeaderEntrySize);
        assertEquals(2, header.sectionHeaderCount);
        assertEquals(1, header.sectionNameIndex);

        ElfSegmentBase segment = header.openSegment(0);
        assertEquals(1, segment.type);
        assertEquals(0x1000, segment.virtualAddress);
        assertEquals(0x2000, segment.memorySize);
        // The asserted values are the ones written at 140, which is 100 + 1 × 40, so openSection
        // must land on entry 1 of the table.
        ElfSectionBase section = header.openSection(header.sectionHeaderOffset, header.sectionNameIndex);
        assertEquals(2, section.type);
        assertEquals(84, section.offset);
        assertEquals(16, section.size);
        ElfSymbolTableBase symbol = header.openSymbolTable(section.offset);
        assertEquals(5, symbol.name);
        assertEquals(0x1234, symbol.value);
        assertEquals(16, symbol.size);
        assertEquals(1, symbol.sectionIndex);
      }
    }
  }
}
