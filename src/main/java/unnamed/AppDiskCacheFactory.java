package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Puts the image engine's disk cache in the app's own cache directory.
 */
public class AppDiskCacheFactory implements DiskCacheStore.Factory {
    final File cacheDirectory;

    public AppDiskCacheFactory(Context context) {
        this.cacheDirectory = context.getCacheDir();
    }
}
