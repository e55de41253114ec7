/*
 * Unpacks a gzip-compressed tar archive into outputDir. It creates the output directory if needed,
 * then reads entries one by one through a chain of file, gzip and tar streams. Each entry maps to
 * a path under outputDir, and entries whose canonical path falls outside that directory are
 * skipped. Directories are created, and file entries are copied byte by byte, overwriting any
 * existing file. The finally block closes the streams, and any error while closing is only
 * printed.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;

public class TarGzExtractor {
    private static final byte[] FIRST_EMPTY_BYTES = {};
    private static final byte[] SECOND_EMPTY_BYTES = {};

    public static void extractTarGz(File tarGzFile, String outputDir) throws IOException {
        // One 1024-byte buffer is reused for every file entry.
        byte[] buffer = new byte[1024];
        FileInputStream fis = null;
        GzipCompressorInputStream gis = null;
        TarArchiveInputStream tais = null;

        try {
            // 确保输出目录存在
            File outputDirFile = new File(outputDir);
            if (!outputDirFile.exists() || !outputDirFile.isDirectory()) {
                outputDirFile.mkdirs();
            }

            // 打开.tar.gz文件
            fis = new FileInputStream(tarGzFile);
            gis = new GzipCompressorInputStream(fis);
            tais = new TarArchiveInputStream(gis);

            // The trailing separator keeps sibling paths from passing the prefix test. For
            // example, with output /out, an entry resolving to /out2/a does not start with /out/,
            // so it is skipped.
            String outputPath = outputDirFile.getCanonicalPath() + File.separator;
            TarArchiveEntry entry;
            while ((entry = tais.getNextTarEntry()) != null) {
                File newFile = new File(outputDir + File.separator + entry.getName());
                // 跳过指向输出目录之外的条目
                if (!newFile.getCanonicalPath().startsWith(outputPath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    newFile.mkdirs();
                } else {
                    File parentDir = newFile.getParentFile();
                    if (!parentDir.exists()) {
                        parentDir.mkdirs();
                    }

                    try (FileOutputStream fos = new FileOutputStream(newFile)) {
                        int len;
                        // The tar stream returns -1 at the end of the current entry, so this
                        // copies exactly one entry's bytes.
                        while ((len = tais.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                        fos.flush();
                    }
                }
            }
        } finally {
            try {
                if (fis != null) fis.close();
                if (tais != null) tais.close();
                if (gis != null) gis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
