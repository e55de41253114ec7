/*
 * Uploads run synchronously on the calling thread and block on network I/O. The local file is
 * streamed as the raw POST body. Results go through ChatUtils.postCallback: code 0 on success or
 * for non-media content, 871327 if the upload was cancelled before it began, and UPLOAD_FAILED for
 * a non-200 response or an I/O or JSON error.
 */
package cn.zensaro.biz.upload;

import cn.jpush.im.android.api.content.MediaContent;
import cn.jpush.im.api.BasicCallback;
import cn.zensaro.biz.model.MessageInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Cancellable;
import unnamed.ChatUtils;
import unnamed.MessageKeys;

/**
 * Uploads a media message's file to the media server ({@code POST <server>upload}); the path that
 * the JSON reply gives, without its leading slash, is the media id, which the content keeps.
 */
public class MediaUploader {
    /** Code of an upload that failed or was refused. */
    public static final int UPLOAD_FAILED = 871402;

    public void upload(MessageInfo message, BasicCallback callback, Cancellable canceller) {
        // Content without a file has nothing to upload and is reported as success.
        if (!(message.getContent() instanceof MediaContent)) {
            ChatUtils.postCallback(callback, 0, "");
            return;
        }
        MediaContent content = (MediaContent) message.getContent();
        // Cancellation is checked only once, here; cancelling after this point does not stop an
        // upload already in progress.
        if (canceller != null && canceller.isCancelled()) {
            ChatUtils.postCallback(callback, 871327, "cancelled");
            return;
        }
        HttpURLConnection connection = null;
        try {
            // The path is joined by plain concatenation, so mediaServer must end with a path
            // separator for "upload" to become a path segment.
            connection = (HttpURLConnection) new URL(MessageKeys.mediaServer + "upload").openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            // try-with-resources closes the output stream before getResponseCode is read, which
            // finishes the request body first.
            try (InputStream in = new FileInputStream(new File(content.getLocalPath()));
                 OutputStream out = connection.getOutputStream()) {
                // The file is copied in 8 KB chunks, so the whole file is never held in memory.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // Any status other than 200 counts as refused, including other 2xx codes.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                ChatUtils.postCallback(callback, UPLOAD_FAILED, "upload refused: " + connection.getResponseCode());
                return;
            }
            // The \A delimiter makes the entire reply one token. An empty reply falls back to
            // "{}", and a missing "path" makes optString return an empty id.
            try (Scanner reply = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                // replaceFirst removes only one leading slash: "/a/b.jpg" becomes "a/b.jpg", while
                // "//x" becomes "/x".
                content.setMediaID(new JSONObject(reply.hasNext() ? reply.next() : "{}").optString("path").replaceFirst("^/", ""));
            }
            ChatUtils.postCallback(callback, 0, "");
        } catch (IOException | JSONException e) {
            ChatUtils.postCallback(callback, UPLOAD_FAILED, "upload failed: " + e.getMessage());
        } finally {
            // The connection is disconnected on every exit once it has been opened, including the
            // early return for a refused status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
