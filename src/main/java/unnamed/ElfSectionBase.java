package unnamed;

/** A section header: name offset, type, where its data lies and how long it is. */
public abstract class ElfSectionBase {
    public long name;
    public long type;
    public long offset;
    public long size;
}
