package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes the image engine's memory cache and bitmap pool from the app's memory class and the
 * screen: two and four screens of ARGB pixels, shrunk in the same ratio when they exceed 40%
 * of the memory class (33% on a low-RAM device).
 */
public class CacheSizeCalculator {
    private final int memoryCacheSize;
    private final int bitmapPoolSize;

    public CacheSizeCalculator(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        float share = activityManager.isLowRamDevice() ? 0.33f : 0.4f;
        int maxSize = Math.round(activityManager.getMemoryClass() * 1024 * 1024 * share);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenSize = metrics.widthPixels * metrics.heightPixels * 4;
        if (screenSize * 6 <= maxSize) {
            memoryCacheSize = screenSize * 2;
            bitmapPoolSize = screenSize * 4;
        } else {
            int part = Math.round(maxSize / 6f);
            memoryCacheSize = part * 2;
            bitmapPoolSize = part * 4;
        }
    }

    public int getMemoryCacheSize() {
        return memoryCacheSize;
    }

    public int getBitmapPoolSize() {
        return bitmapPoolSize;
    }
}
