/*
 * Streams the file through MD5 in 8 KB reads and formats the 16-byte digest with
 * MessageKeys.bytesToString.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The MD5 digest of a file, in hex. */
public final class Md5Utils {
    private Md5Utils() {
    }

    public static String fileMd5(File file) throws IOException {
        // The stream is closed on every path.
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            return MessageKeys.bytesToString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so a missing algorithm is treated as
            // impossible and rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
