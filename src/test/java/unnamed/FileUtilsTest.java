/*
 * Exercises small file helpers under Robolectric, each test building its own input in a temporary
 * folder. It covers URL-safe Base64, stream copying that closes both streams, and writing a stream
 * to a path. It also covers tar.gz extraction that keeps an entry from climbing above its target
 * folder, share-image paths that depend on the external storage state, and two platform flag
 * checks.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.app.NotificationChannelGroup;
import android.content.pm.ShortcutInfo;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void base64IsUrlSafeAndRoundTrips() {
        byte[] data = {(byte) 0xfb, (byte) 0xff, (byte) 0xfe};
        String encoded = Base64Utils.encodeBytes(data);
        // The bytes 0xfb 0xff 0xfe form the sextets 62, 63, 63, 62, which the standard alphabet
        // writes as "+//+". The URL-safe alphabet maps 62 to '-' and 63 to '_'. Three bytes fill
        // exactly four characters, so no padding is added.
        assertEquals("-__-", encoded);
        assertArrayEquals(data, Base64Utils.decodeBase64(encoded));
    }

    @Test
    public void streamCopyClosesBothStreams() throws IOException {
        // The overridden close methods record each close here, because the byte-array streams' own
        // close leaves no visible trace.
        boolean[] closed = new boolean[2];
        InputStream in = new ByteArrayInputStream("score".getBytes(StandardCharsets.UTF_8)) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[1] = true;
            }
        };
        assertTrue(IoUtils.copyStream(in, out));
        assertEquals("score", out.toString("UTF-8"));
        assertTrue(closed[0] && closed[1]);
        // Given an empty path, writeStreamToPath reports false rather than throwing.
        assertFalse(IoUtils.writeStreamToPath(in, "", false));

        // Folder "a" does not exist yet, so a true result and a 2-byte file show that the missing
        // parent was created.
        File target = new File(folder.getRoot(), "a/b.txt");
        assertTrue(IoUtils.writeStreamToPath(new ByteArrayInputStream(new byte[]{1, 2}), target.getPath(), false));
        assertEquals(2, target.length());
    }

    @Test
    public void tarGzUnpacksAndRefusesEntriesOutsideItsFolder() throws IOException {
        File archive = folder.newFile("pack.tar.gz");
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(
                new GzipCompressorOutputStream(new FileOutputStream(archive)))) {
            // The second entry name climbs one level above the extraction folder.
            for (String name : new String[]{"dir/ok.txt", "../evil.txt"}) {
                TarArchiveEntry entry = new TarArchiveEntry(name);
                entry.setSize(2);
                tar.putArchiveEntry(entry);
                tar.write(new byte[]{'o', 'k'});
                tar.closeArchiveEntry();
            }
        }
        File out = new File(folder.getRoot(), "out");
        TarGzExtractor.extractTarGz(archive, out.getPath());
        assertEquals("ok", new String(Files.readAllBytes(new File(out, "dir/ok.txt").toPath()), StandardCharsets.UTF_8));
        // evil.txt would have landed in the temporary root, the parent of out. Its absence shows
        // the entry was not written there.
        assertFalse(new File(folder.getRoot(), "evil.txt").exists());

        try {
            // A missing archive reaches the caller as FileNotFoundException.
            TarGzExtractor.extractTarGz(new File(folder.getRoot(), "missing.tar.gz"), out.getPath());
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void shareFileIsNamedInTheAppFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Until the storage state is set to mounted, shareImage throws with this message.
            ShareImageFiles.shareImage(app, new ShareRequest());
            fail();
        } catch (Exception expected) {
            assertEquals("The sd card is not available", expected.getMessage());
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = app.getExternalFilesDir("");
        // Once storage is mounted, the share file is share_image.jpg in the app's external files
        // folder, and getExternalFile resolves any other name against that same folder.
        assertEquals(new File(dir, "share_image.jpg").getAbsolutePath(), ShareImageFiles.shareImage(app, new ShareRequest()));
        assertEquals(new File(dir, "x.png"), ShareImageFiles.getExternalFile(app, "x.png"));
    }

    @Test
    public void shortcutAndChannelGroupChecks() {
        ShortcutInfo shortcut = new ShortcutInfo.Builder(RuntimeEnvironment.getApplication(), "s")
                .setShortLabel("s").build();
        // A freshly built shortcut is not cached and a new channel group is not blocked, so both
        // checks return false.
        assertFalse(ShortcutUtils.isCachedShortcut(shortcut));
        assertFalse(NotificationChannelGroupUtils.isGroupBlocked(new NotificationChannelGroup("g", "G")));
    }
}
