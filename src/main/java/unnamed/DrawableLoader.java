/*
 * Loads images through Glide on a background thread into a process-wide map of weak references
 * keyed by formatted URL, so later lookups can reuse them. loadDrawables hands the work to
 * RxTaskRunner as a SubThreadTask and passes the caller's LoadTarget, unchanged, to the
 * MainThreadTask subscriber once every request has been tried. getCachedDrawable reads the same
 * map, so it must be given the formatted URL from ImageRequest.getUrl(). Because entries are weak
 * references, a drawable can disappear from the cache once nothing else holds it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvarel.app.base.baselib.data.live.ChatMsgBody;
import com.galvarel.app.base.common.baserx.RxTaskRunner;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DrawableLoader {

    /**
     * Carries the index, message body and view through a load and back to the subscriber without
     * being read here.
     */
    public static class LoadTarget {
        public int index;
        public ChatMsgBody msgBody;
        public TextView textView;

        public LoadTarget(int index) {
            this.index = index;
        }

        public LoadTarget(TextView textView, ChatMsgBody msgBody, int index) {
            this.textView = textView;
            this.msgBody = msgBody;
            this.index = index;
        }
    }

    private Context context;

    /**
     * Static, so all loaders share it; ConcurrentHashMap allows writes from worker threads while
     * other threads read.
     */
    private static Map<String, WeakReference<Drawable>> drawableCache = new ConcurrentHashMap<>();

    public static class ImageRequest {
        private String url;
        private int width;
        private int height;

        public ImageRequest(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        /**
         * Formats on every call; this formatted string is both the Glide source and the cache key.
         */
        public String getUrl() {
            return UrlUtils.format(url);
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public DrawableLoader(Context context) {
        this.context = context;
    }

    /**
     * Does nothing for null or already-disposed subscriptions; an exception from dispose is
     * printed, not rethrown.
     */
    public void disposeSubscription(Disposable disposable) {
        try {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for an empty id, an id never cached, or a drawable already collected.
     */
    public Drawable getCachedDrawable(String id) {
        if (!TextUtils.isEmpty(id)) {
            WeakReference<Drawable> drawable = drawableCache.get(id);
            if (drawable != null) {
                return drawable.get();
            }
        }
        return null;
    }

    /**
     * The list must be non-null; an empty list returns null and starts no task.
     */
    public Disposable loadDrawables(final List<ImageRequest> list, final LoadTarget target, MainThreadTask<LoadTarget> subscriber) {
        if (list.isEmpty()) {
            return null;
        }
        return RxTaskRunner.run(new SubThreadTask<LoadTarget>() {
            @Override
            public LoadTarget onSubThread() throws Exception {

                for (ImageRequest request : list) {
                    if (request == null || TextUtils.isEmpty(request.getUrl())) {
                        continue;
                    }
                    // an image that is already cached is not loaded again
                    if (drawableCache.get(request.getUrl()) != null
                            && drawableCache.get(request.getUrl()).get() != null) {
                        continue;
                    }
                    try {
                        // submit(...).get() blocks until Glide finishes, which is why it runs
                        // inside onSubThread.
                        Drawable d = Glide.with(context)
                                .asDrawable()
                                .load(request.getUrl())
                                .submit(request.getWidth(), request.getHeight()).get();
                        if (d != null) {
                            drawableCache.put(request.getUrl(), new WeakReference<>(d));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returned even if some or all images failed, so the subscriber always receives
                // the target.
                return target;
            }
        }, subscriber);
    }

}
