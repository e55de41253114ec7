package unnamed;

import com.getkeepsafe.relinker.elf.ElfParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads the fields of an ELF file through ReLinker's parser; the buffer's byte order says the
 * file's endianness.
 */
public class ElfDataSource extends ElfParser {
    public ElfDataSource(File file) throws FileNotFoundException {
        super(file);
    }

    @Override
    public int readHalf(ByteBuffer buffer, long offset) throws IOException {
        return super.readHalf(buffer, offset);
    }

    @Override
    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        return super.readWord(buffer, offset);
    }
}
