/*
 * Opens the URL with HttpURLConnection and streams the body into the handler's file in 8 KB reads,
 * reporting progress after each write; non-200 replies and I/O errors go to onFailure,
 * cancellation to onCancelled, and a completed copy to onSuccess.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads media over HTTP into a {@link FileDownloadHandler}'s file. */
public final class MediaHttpClient {
    /**
     * Shared by all downloads; each constructor call overwrites it for every later download.
     */
    private static volatile int timeoutMillis = 15000;

    public MediaHttpClient(int timeoutMillis) {
        MediaHttpClient.timeoutMillis = timeoutMillis;
    }

    public static void download(String url, FileDownloadHandler handler) {
        File file = handler.getFile();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            int status = connection.getResponseCode();
            // Any status but 200 is passed to onFailure as the error code.
            if (status != HttpURLConnection.HTTP_OK) {
                handler.onFailure(status, file);
                return;
            }
            long total = connection.getContentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked after a read but before writing it, so the chunk just read is
                    // dropped and the partial file stays on disk.
                    if (handler.isCancelled()) {
                        out.close();
                        handler.onCancelled(file);
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // When the length is unknown (getContentLength gives -1), total follows done,
                    // e.g. onProgress(8192, 8192) after the first full read.
                    handler.onProgress(done, total > 0 ? total : done);
                }
            }
            handler.onSuccess(file);
        } catch (IOException e) {
            Logger.warn("MediaHttpClient", "download failed: " + e);
            // -1 marks an I/O error, apart from HTTP status codes.
            handler.onFailure(-1, file);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
