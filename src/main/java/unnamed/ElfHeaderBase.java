package unnamed;

import java.io.IOException;

/**
 * The ELF file header: type, where the program (segment) and section header tables lie, the size
 * and count of their entries, and the index of the section-name table.
 */
public abstract class ElfHeaderBase {
    public boolean bigEndian;
    public int type;
    public long programHeaderOffset;
    public long sectionHeaderOffset;
    public int programHeaderEntrySize;
    public int programHeaderCount;
    public int sectionHeaderEntrySize;
    public int sectionHeaderCount;
    public int sectionNameIndex;

    public abstract ElfSectionBase openSection(long position, int index) throws IOException;

    public abstract ElfSymbolTableBase openSymbolTable(long position) throws IOException;

    public abstract ElfSegmentBase openSegment(int index) throws IOException;
}
