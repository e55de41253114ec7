/*
 * Streams the file through CRC32 in 8 KB reads; the result is the unsigned 32-bit checksum held in
 * a long.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/** The CRC-32 checksum of a file. */
public final class FileChecksums {
    private FileChecksums() {
    }

    public static long compute(File file) throws IOException {
        CRC32 crc = new CRC32();
        // The stream closes even when a read throws.
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                crc.update(buffer, 0, n);
            }
        }
        return crc.getValue();
    }
}
