/*
 * Static hooks that take an ExoPlayer DRM session event listener; both bodies are empty, so a call
 * returns without doing anything.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;

public final class DrmListenerHelper {

    public static void attachListener(DefaultDrmSessionEventListener drmSessionEventListener) {

    }

    public static void detachListener(DefaultDrmSessionEventListener drmSessionEventListener) {
    }
}
