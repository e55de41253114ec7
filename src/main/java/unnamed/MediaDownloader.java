/*
 * Downloads a chat message's image, voice or file attachment into per-user local storage and
 * reports the outcome through completion and progress callbacks. Each public download method
 * stores its callback, asks shouldDownload whether a transfer is needed, builds the destination
 * path, wraps it in a DownloadTask and hands it to processFile. processFile derives the URL from
 * the media id's storage type and calls startTask. The task writes to a temporary sibling file,
 * retries failures with growing delays, verifies a checksum when one is given, renames the file
 * into place and notifies every downloader SyncManager registered for the same media.
 */
package unnamed;

import bolts.Task;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.enums.ContentType;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class MediaDownloader {

    /**
     * Table filled once in the static block and indexed by position throughout the outer class.
     */
    private static final String[] texts;
    /**
     * Shared by every instance; startTask runs background downloads on it.
     */
    public static final ExecutorService executor;

    // Decodes the obfuscated string table, then creates the shared executor
    static {
        // Each character is XORed with one of five key values picked by its index modulo 5, so a
        // character's position decides its key.
        String[] encoded = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int k = j % 5;
                chars[j] = (char) (chars[j] ^ (k == 0 ? 89 : k == 1 ? 111 : k == 2 ? 47 : k == 3 ? 54 : 58));
            }
            decoded[i] = new String(chars).intern();
        }
        texts = decoded;
        executor = ExecutorFactory.create();
    }

    /**
     * URL built by processFile and kept so retry can restart the same download without rebuilding
     * it.
     */
    private String resultPath;
    /**
     * Set by each download method; notifyListeners reaches it through the downloader list that
     * SyncManager returns.
     */
    private DownloadCompletionCallback callback;
    /**
     * Counts failed attempts per downloader: failures one to three wait 2, 4 and 8 seconds and
     * restart, and the fourth gives up.
     */
    private int retryCount = 0;
    /**
     * Set to true only by downloadImage; it picks the thumbnail directory in shouldDownload, is
     * part of the SyncManager key and becomes processFile's needThumb.
     */
    private boolean isThumbnail = false;

    /**
     * Handles one transfer: FileDownloadHandler calls onProgress, onFailure, onSuccess or
     * onCancelled, and each end state goes through retry or notifyListeners.
     */
    final class DownloadTask extends FileDownloadHandler {
        /**
         * Chooses whether startTask uses the shared executor, and is passed on when completion
         * callbacks are dispatched.
         */
        boolean background;
        private static final String[] texts;

        // Decodes the obfuscated string table
        static {
            String[] encoded = new String[]{"", "", "", "", "", "", "", "", "", ""};
            String[] decoded = new String[encoded.length];
            for (int i = 0; i < encoded.length; i++) {
                char[] chars = encoded[i].toCharArray();
                for (int j = 0; j < chars.length; j++) {
                    int k = j % 5;
                    chars[j] = (char) (chars[j] ^ (k == 0 ? 38 : k == 1 ? 18 : k == 2 ? 12 : k == 3 ? 71 : 116));
                }
                decoded[i] = new String(chars).intern();
            }
            texts = decoded;
        }

        /**
         * Final location; the transfer itself writes to the temporary path handed to the
         * superclass.
         */
        File target;
        String mediaId;
        private cn.zensaro.biz.model.MessageInfo message;
        private FileChecksum checksum;
        /**
         * Highest fraction already reported, so a progress callback fires only when progress
         * grows.
         */
        private double lastProgress = 0;

        public DownloadTask(File file, Cancellable cancelChecker, cn.zensaro.biz.model.MessageInfo messageInfo, FileChecksum checksum, String mediaId) {
            // Appending a suffix to the target's absolute path gives a sibling file, so a partly
            // written download never sits at the target path until onSuccess renames it.
            super(new File(file.getAbsolutePath() + texts[0]), cancelChecker);
            target = file;
            message = messageInfo;
            this.checksum = checksum;
            this.mediaId = mediaId;
        }

        private void retry(File file) {
            Logger.notice(texts[6], texts[9] + retryCount);
            retryCount++;
            if (retryCount <= 3) {
                try {
                    // Delay is 2^retryCount seconds, for example 2000 ms after the first failure
                    // and 8000 ms after the third, slept on the thread that reported the failure.
                    Thread.sleep((long) (Math.pow(2.0d, (double) retryCount) * 1000.0d));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Reuses this task, so its temporary file, checksum and background flag carry over
                // to the new attempt.
                MediaDownloader.this.startTask(resultPath, this);
                return;
            }
            // With the retries used up, the partial file is removed and every waiting callback
            // gets 871404 with no file.
            file.delete();
            notifyListeners(871404, texts[4], null);
        }

        /**
         * Removes the message's progress callbacks first, then takes all downloaders registered
         * under this message, media id and the outer isThumbnail flag, so several requests for the
         * same media share one transfer and one result. When SyncManager returns null, no callback
         * is called.
         */
        private void notifyListeners(int errorCode, String statusMessage, File file) {
            MessageCache.removeProgressCallbacks(message.getTargetID(), message.getTargetAppKey(), message.getId());
            List<MediaDownloader> downloaders = SyncManager.getInstance().removeDownloaders(message, mediaId, isThumbnail);
            if (downloaders != null) {
                for (MediaDownloader mediaDownloader : downloaders) {
                    ChatUtils.dispatchCallback(background, mediaDownloader.callback, errorCode, statusMessage, file);
                }
            }
        }

        @Override
        public final void onProgress(long current, long total) {
            // With total equal to 0 the double division yields NaN or Infinity rather than
            // throwing.
            double progress = ((double) current) / ((double) total);
            // every callback is compared with the progress reported before this update
            final double reported = lastProgress;

            // Progress listeners are keyed by the message's target id, target app key and message
            // id.
            Collection<ProgressUpdateCallback> callbacks = MessageCache.getProgressCallbacks(message.getTargetID(), message.getTargetAppKey(), message.getId());
            if (callbacks != null) {
                for (final ProgressUpdateCallback progressUpdateCallback : callbacks) {
                    // Each listener runs on the UI executor or the background executor, as its
                    // isRunInUIThread flag asks.
                    Executor executorService = progressUpdateCallback.isRunInUIThread() ? Task.UI_THREAD_EXECUTOR : Task.BACKGROUND_EXECUTOR;

                    Task.call(new Callable<Object>() {
                        private static final String[] texts;

                        // Decodes the obfuscated string table
                        static {
                            String[] encoded = new String[]{"", "", ""};
                            String[] decoded = new String[encoded.length];
                            for (int i = 0; i < encoded.length; i++) {
                                char[] chars = encoded[i].toCharArray();
                                for (int j = 0; j < chars.length; j++) {
                                    int k = j % 5;
                                    chars[j] = (char) (chars[j] ^ (k == 0 ? 81 : k == 1 ? 11 : k == 2 ? 20 : k == 3 ? 123 : 56));
                                }
                                decoded[i] = new String(chars).intern();
                            }
                            texts = decoded;
                        }

                        private Void report() throws Exception {
                            try {
                                // Compares against the value captured before this update: with
                                // lastProgress 0.4, an update of 0.5 is sent to each listener and
                                // stored, while a later 0.5 is skipped.
                                if (reported < progress) {
                                    ChatUtils.dispatchCallback(true, progressUpdateCallback, 0, texts[1], Double.valueOf(progress));
                                    lastProgress = progress;
                                }
                            } catch (Throwable throwable) {
                                // Errors thrown by a listener are logged here and never reach the
                                // download.
                                Logger.logThrowable(texts[0], texts[2], throwable);
                            }
                            return null;
                        }

                        @Override
                        public Object call() throws Exception {
                            return report();
                        }
                    }, executorService);
                }
            }
        }

        @Override
        public final void onFailure(int errorCode, File file) {
            // The error code is only logged; retry decides whether callers ever see a failure.
            Logger.warn(texts[6], texts[7] + errorCode);
            retry(file);
        }

        @Override
        public final void onSuccess(File file) {
            // A null checksum skips verification, which is how downloadImage and downloadVoice
            // build their tasks.
            if (checksum == null || MediaDownloader.verifyChecksum(checksum, file)) {
                // Any stale target is removed first because File.renameTo's behaviour with an
                // existing destination depends on the platform.
                if (target.exists()) {
                    target.delete();
                }
                if (file.renameTo(target)) {
                    Logger.info(texts[6], texts[2] + target);
                    notifyListeners(0, texts[5], target);
                    return;
                }
                // A failed rename is final: no retry, the temporary file is deleted and 871404 is
                // reported.
                Logger.error(texts[6], texts[1]);
                file.delete();
                notifyListeners(871404, texts[4], null);
                return;
            }
            // A checksum mismatch goes through retry, so it uses up the same limit as a transfer
            // failure.
            Logger.debug(texts[6], texts[3]);
            retry(file);
        }

        @Override
        public final void onCancelled(File file) {
            // Cancellation is final: the temporary file is removed and 871327 is reported without
            // retrying.
            file.delete();
            notifyListeners(871327, texts[8], null);
        }
    }

    /**
     * A checksum of 0 selects an MD5 comparison that ignores case, where a null MD5 counts as a
     * mismatch; any other value must equal FileChecksums.compute of the file.
     */
    private static boolean verifyChecksum(FileChecksum fileChecksum, File file) {
        try {
            if (0 == fileChecksum.checksum) {
                String md5 = Md5Utils.fileMd5(file);
                return md5 != null && md5.equalsIgnoreCase(fileChecksum.md5);
            } else if (fileChecksum.checksum == FileChecksums.compute(file)) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            // an unreadable file counts as a mismatch
        }

        return false;
    }

    /**
     * Expected digest for a download; checksum 0 makes verifyChecksum compare md5 instead.
     */
    public static final class FileChecksum {
        public String md5 = "";

        public long checksum = 0;
    }

    /**
     * Volatile so a download thread polling through cancelCheck sees a cancel() made on another
     * thread.
     */
    private volatile boolean cancelled = false;

    /**
     * Only sets the flag; the running download notices it through cancelCheck and ends in
     * onCancelled.
     */
    public final void cancel() {
        cancelled = true;
    }

    /**
     * Passed to every DownloadTask this downloader creates, so one cancel() stops whichever task
     * is running.
     */
    private Cancellable cancelCheck = new Cancellable() {
        @Override
        public final boolean isCancelled() {
            return cancelled;
        }
    };

    /**
     * Sets isThumbnail before shouldDownload so the existence check and the SyncManager
     * registration both use the thumbnail directory and key.
     */
    public final void downloadImage(cn.zensaro.biz.model.MessageInfo message, int outWidth, int outHeight, String mediaId, DownloadCompletionCallback downloadCompletionCallback, boolean background) {
        ContentType imageType = ContentType.image;
        isThumbnail = true;
        callback = downloadCompletionCallback;
        if (!shouldDownload(imageType, message, mediaId, downloadCompletionCallback)) {
            return;
        }
        int density;
        int width = 0;
        int height = 0;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = outWidth;
        options.outHeight = outHeight;

        // The returned factor divides both sides with integer division; if it returned 4, a 1200
        // by 800 image would be requested as 300 by 200.
        density = ImageSizeUtils.calculateScale(options, AppContextHolder.displaySize, 150);

        width = options.outWidth / density;
        height = options.outHeight / density;

        // A size type other than texts[17] makes buildFilePath choose the thumbnail directory.
        File filePath = buildFilePath(message, imageType, mediaId, texts[0]);
        DownloadTask task = new DownloadTask(filePath, cancelCheck, message, null, mediaId);
        task.background = background;
        processFile(mediaId, imageType, isThumbnail, width, height, task);
    }

    public final void downloadVoice(cn.zensaro.biz.model.MessageInfo message, String mediaId, DownloadCompletionCallback downloadCompletionCallback, boolean background) {
        ContentType voiceType = ContentType.voice;
        callback = downloadCompletionCallback;
        // The suffixed name is used throughout: existence check, registration, local path, task
        // media id and URL.
        String voiceName = mediaId + texts[20];

        if (!shouldDownload(voiceType, message, voiceName, downloadCompletionCallback)) {
            return;
        }

        File filePath = buildFilePath(message, voiceType, voiceName, texts[19]);
        DownloadTask task = new DownloadTask(filePath, cancelCheck, message, null, voiceName);
        task.background = background;
        // Passes the field as it stands, which is false unless downloadImage has run on this
        // instance earlier.
        processFile(voiceName, voiceType, isThumbnail, 0, 0, task);
    }

    /**
     * Size type texts[17] places the result in the full image directory, and the given checksum is
     * verified on success.
     */
    public final void downloadThumbnail(cn.zensaro.biz.model.MessageInfo message, String mediaId, FileChecksum fileChecksum, DownloadCompletionCallback downloadCompletionCallback) {
        ContentType imageType = ContentType.image;
        callback = downloadCompletionCallback;
        if (!shouldDownload(imageType, message, mediaId, downloadCompletionCallback)) {
            return;
        }

        File filePath = buildFilePath(message, imageType, mediaId, texts[17]);
        DownloadTask task = new DownloadTask(filePath, cancelCheck, message, fileChecksum, mediaId);
        // Runs in the foreground, so startTask downloads on the calling thread.
        task.background = false;
        processFile(mediaId, imageType, isThumbnail, 0, 0, task);
    }

    /**
     * Like downloadThumbnail, but saves into the file directory and builds its URL with the file
     * bucket when the storage type matches texts[7].
     */
    public final void downloadFile(cn.zensaro.biz.model.MessageInfo message, String mediaId, FileChecksum fileChecksum, DownloadCompletionCallback downloadCompletionCallback) {
        ContentType fileContentType = ContentType.file;
        callback = downloadCompletionCallback;
        if (!shouldDownload(fileContentType, message, mediaId, downloadCompletionCallback)) {
            return;
        }

        File filePath = buildFilePath(message, fileContentType, mediaId, texts[18]);
        DownloadTask task = new DownloadTask(filePath, cancelCheck, message, fileChecksum, mediaId);
        task.background = false;
        processFile(mediaId, fileContentType, isThumbnail, 0, 0, task);
    }

    /**
     * Returns false when the client is not ready, when the message is null (reporting 871101), or
     * when the file already exists (reporting success with that path). Otherwise SyncManager's
     * addDownloader result decides whether a transfer starts.
     */
    private boolean shouldDownload(ContentType contentType, cn.zensaro.biz.model.MessageInfo message, String mediaId, DownloadCompletionCallback downloadCompletionCallback) {
        if (!ChatUtils.checkReady(texts[1], downloadCompletionCallback)) {
            return false;
        } else if (message == null) {
            Logger.warn(texts[3], texts[4]);
            ChatUtils.postCallback(downloadCompletionCallback, 871101, texts[5]);
            return false;
        }

        File filePath = null;
        // Builds the expected local path by joining the directory and file name directly; other
        // content types leave it null and go straight to registration.
        switch (contentType) {
            case image:
                if (!isThumbnail) {
                    filePath = new File(StoragePaths.getImageDir(AppContextHolder.appContext, String.valueOf(SessionStore.getCurrentUid()), message.getTargetType().toString(), message.getTargetID(), message.getTargetAppKey()) + File.separator + MessageKeys.getFileName(mediaId));
                    break;
                } else {
                    filePath = new File(StoragePaths.getThumbnailDir(AppContextHolder.appContext, String.valueOf(SessionStore.getCurrentUid()), message.getTargetType().toString(), message.getTargetID(), message.getTargetAppKey()) + File.separator + MessageKeys.getFileName(mediaId));
                }
                break;
            case voice:
                filePath = new File(StoragePaths.getVoiceDir(AppContextHolder.appContext, String.valueOf(SessionStore.getCurrentUid()), message.getTargetType().toString(), message.getTargetID(), message.getTargetAppKey()) + File.separator + MessageKeys.getFileName(mediaId));
                break;
            case file:
                filePath = new File(StoragePaths.getFileDir(AppContextHolder.appContext, String.valueOf(SessionStore.getCurrentUid()), message.getTargetType().toString(), message.getTargetID(), message.getTargetAppKey()) + File.separator + MessageKeys.getFileName(mediaId));
                break;
            default:
                break;
        }

        if (filePath != null && filePath.exists()) {
            ChatUtils.dispatchCallback(true, downloadCompletionCallback, 0, texts[2], filePath);
            return false;
        }

        return SyncManager.getInstance().addDownloader(message, mediaId, isThumbnail, this);
    }

    /**
     * The storage type of the media id picks a URL builder: a resize URL, sized when needThumb is
     * true; a bucket URL chosen by content type; or a media URL. An empty type or a blank URL
     * reports 871101 to all registered downloaders.
     */
    private void processFile(String mediaId, ContentType contentType, boolean needThumb, int width, int height, DownloadTask task) {
        // Cleared first so a storage type matching none of the three branches leaves a blank URL.
        resultPath = "";
        String endName = MessageKeys.getStorageType(mediaId);
        if (!TextUtils.isEmpty(endName)) {
            if (endName.equalsIgnoreCase(texts[14])) {
                if (needThumb)
                    resultPath = MessageKeys.buildResizeUrl(mediaId, texts[12], "", "", String.valueOf(width), "", String.valueOf(height));
                else
                    resultPath = MessageKeys.buildResizeUrl(mediaId);
            } else if (endName.equalsIgnoreCase(texts[7])) {
                if (contentType.equals(ContentType.image)) {
                    if (needThumb) resultPath = MessageKeys.buildBucketUrl(mediaId, texts[16], texts[10]);
                    else resultPath = MessageKeys.buildBucketUrl(mediaId, texts[16], null);
                } else if (contentType.equals(ContentType.voice)) {
                    resultPath = MessageKeys.buildBucketUrl(mediaId, texts[6], null);
                } else if (contentType.equals(ContentType.file)) {
                    resultPath = MessageKeys.buildBucketUrl(mediaId, texts[8], null);
                }
            } else if (endName.equalsIgnoreCase(texts[9])) {
                resultPath = MessageKeys.buildMediaUrl(mediaId, needThumb);
            }
            Logger.debug(texts[3], texts[11] + resultPath);
            if (!MessageKeys.isBlank(resultPath)) {
                //url转换为file文件
                startTask(resultPath, task);
            } else {
                Logger.warn(texts[3], texts[13]);
                task.notifyListeners(871101, texts[5], null);
            }
        } else {
            Logger.warn(texts[3], texts[15]);
            task.notifyListeners(871101, texts[5], null);
        }
    }

    /**
     * Background tasks run on the shared executor; otherwise the download happens synchronously on
     * the caller's thread. retry also calls this, so retries keep the same threading.
     */
    private void startTask(final String url, final DownloadTask task) {
        if (task.background) {
            Task.call(new Callable<Void>() {

                @Override
                public Void call() throws Exception {
                    // Called before each download; its return value is not used.
                    ChatUtils.getHttpClient();
                    MediaHttpClient.download(url, task);
                    return null;
                }
            }, executor);
        } else {
            ChatUtils.getHttpClient();
            MediaHttpClient.download(url, task);
        }
    }

    /**
     * Images go to the full image directory only for size type texts[17] and to the thumbnail
     * directory otherwise; unknown content types return null.
     */
    private static File buildFilePath(cn.zensaro.biz.model.MessageInfo message, ContentType contentType, String mediaId, String sizeType) {
        String dir;
        switch (contentType) {
            case image:
                if (sizeType.equals(texts[17]))

                    dir = StoragePaths.getImageDir(AppContextHolder.appContext, String.valueOf(SessionStore.getCurrentUid()), message.getTargetType().toString(), message.getTargetID(), message.getTargetAppKey());
                else
                    dir = StoragePaths.getThumbnailDir(AppContextHolder.appContext, String.valueOf(SessionStore.getCurrentUid()), message.getTargetType().toString(), message.getTargetID(), message.getTargetAppKey());
                break;
            case voice:
                dir = StoragePaths.getVoiceDir(AppContextHolder.appContext, String.valueOf(SessionStore.getCurrentUid()), message.getTargetType().toString(), message.getTargetID(), message.getTargetAppKey());
                break;
            case file:
                dir = StoragePaths.getFileDir(AppContextHolder.appContext, String.valueOf(SessionStore.getCurrentUid()), message.getTargetType().toString(), message.getTargetID(), message.getTargetAppKey());
                break;
            default:
                return null;
        }

        return StoragePaths.getFile(dir, MessageKeys.getFileName(mediaId));
    }
}
