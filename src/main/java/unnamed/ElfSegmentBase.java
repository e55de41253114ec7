package unnamed;

/** A program header: segment type, file offset, virtual address and size in memory. */
public abstract class ElfSegmentBase {
    public long type;
    public long offset;
    public long virtualAddress;
    public long memorySize;
}
