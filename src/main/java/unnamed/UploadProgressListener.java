package unnamed;

/**
 * Told how many bytes of an ApiClient upload have been written so far.
 */
public interface UploadProgressListener {
    void onProgress(long bytesWritten, long totalSize);
}
