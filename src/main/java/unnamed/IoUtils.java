/*
 * Copies an input stream into a file or path, creating missing parent directories, with a close
 * helper that ignores IOException. writeStreamToFile opens the output and hands both streams to
 * copyStream; once copying starts, both are closed in finally blocks, so callers must not reuse
 * them afterwards.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {
    private static final int BUFFER_SIZE = 8192;

    /**
     * A null array and null elements are skipped; only IOException is swallowed, so a runtime
     * exception from close stops the loop and propagates.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null || closeables.length == 0) {
            return;
        }
        for (Closeable closeable : closeables) {
            try {
                if (closeable != null) {
                    closeable.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    public static boolean writeStreamToFile(InputStream source, File target, boolean append) throws IOException {
        if (null == target) {
            return false;
        }
        File parent = target.getParentFile();
        // Missing parent directories are created first; a failed mkdirs returns false before any
        // output stream is opened.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        FileOutputStream tempOut = null;
        try {
            tempOut = new FileOutputStream(target, append);
            return copyStream(source, tempOut);
        } finally {
            closeQuietly(new Closeable[]{source, tempOut});
        }
    }

    public static boolean copyStream(InputStream source, OutputStream target) throws IOException {
        if (source == null || target == null) {
            return false;
        }
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            for (;;) {
                // With a non-zero length, read blocks until at least one byte or end of stream, so
                // len is either -1 or positive.
                int len = source.read(buffer, 0, BUFFER_SIZE);
                if (len == -1) {
                    return true;
                }
                target.write(buffer, 0, len);
            }
        } finally {
            closeQuietly(new Closeable[]{source, target});
        }
    }

    public static boolean writeStreamToPath(InputStream source, String targetPath, boolean append) throws IOException {
        return !TextUtils.isEmpty(targetPath) && writeStreamToFile(source, new File(targetPath), append);
    }
}
