/*
 * Wraps another request body and routes its bytes through a counting sink. The sink checks the
 * notifier before each chunk and, after writing it, reports the running byte total against
 * totalSize to the listener. Content type and length come from the wrapped body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that reports the bytes written and stops the upload once its notifier is cancelled.
 */
final class ProgressBody extends RequestBody {
    private final RequestBody body;
    private final UploadProgressListener listener;
    private final long totalSize;
    private final Cancellable notifier;

    ProgressBody(RequestBody body, UploadProgressListener listener, long totalSize, Cancellable notifier) {
        this.body = body;
        this.listener = listener;
        this.totalSize = totalSize;
        this.notifier = notifier;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is built on each writeTo call, so the written total restarts at zero
        // if the body is written again.
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The check comes before the write, so a cancel stops the upload at the next
                // chunk; a null notifier or listener turns that part off.
                if (notifier != null && notifier.isCancelled()) {
                    throw new Cancellable.CancelledException();
                }
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    listener.onProgress(written, totalSize);
                }
            }
        });
        body.writeTo(counting);
        // Flushing pushes bytes still held in the wrapper's buffer out to the real sink, so the
        // tail of the body is sent.
        counting.flush();
    }
}
