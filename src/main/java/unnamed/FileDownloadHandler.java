package unnamed;

import java.io.File;

/** Receives a download's progress and its end; the download writes to the handler's file. */
public abstract class FileDownloadHandler {
    private final File file;
    private final Cancellable canceller;

    protected FileDownloadHandler(File file, Cancellable canceller) {
        this.file = file;
        this.canceller = canceller;
    }

    public File getFile() {
        return file;
    }

    public boolean isCancelled() {
        return canceller != null && canceller.isCancelled();
    }

    public abstract void onProgress(long current, long total);

    public abstract void onFailure(int errorCode, File file);

    public abstract void onSuccess(File file);

    public abstract void onCancelled(File file);
}
