package unnamed;

import android.graphics.BitmapFactory;

/** Picks the power-of-two scale that brings an image near a target size. */
public final class ImageSizeUtils {
    private ImageSizeUtils() {
    }

    /** The power-of-two scale that brings the longer side toward maxSide, keeping the shorter side at least minSide. */
    public static int calculateScale(BitmapFactory.Options options, int maxSide, int minSide) {
        int scale = 1;
        int shorter = Math.min(options.outWidth, options.outHeight);
        int longer = Math.max(options.outWidth, options.outHeight);
        while (longer / (scale * 2) >= maxSide && shorter / (scale * 2) >= minSide) {
            scale *= 2;
        }
        return scale;
    }
}
