package unnamed;

/** A symbol table entry: name offset, value, size and the index of its section. */
public abstract class ElfSymbolTableBase {
    public long name;
    public long value;
    public long size;
    public int sectionIndex;
}
