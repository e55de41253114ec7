/*
 * Glide bitmap transformation base class. transform checks the requested size and resolves
 * SIZE_ORIGINAL against the source bitmap. It then passes the work to the subclass's
 * transformBitmap with Glide's BitmapPool and wraps the returned bitmap as a Resource. Subclasses
 * supply only the pixel work, while the final transform keeps the size checks and resource
 * wrapping in one place.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public abstract class BaseBitmapTransformation implements Transformation<Bitmap> {

    @NonNull
    @Override
    public final Resource<Bitmap> transform(
            @NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Rejects any width or height that is neither positive nor Target.SIZE_ORIGINAL, so
        // subclasses only receive usable dimensions.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(
                    "Cannot apply transformation on width: "
                            + outWidth
                            + " or height: "
                            + outHeight
                            + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // For example, an outWidth of SIZE_ORIGINAL with a 640-pixel-wide source gives a
        // targetWidth of 640, while a concrete 200 stays 200.
        int targetWidth = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap transformed =
                transformBitmap(
                        context.getApplicationContext(), bitmapPool, toTransform, targetWidth, targetHeight);
        final Resource<Bitmap> result;
        // When the subclass returns the input bitmap itself, the incoming resource is handed back
        // instead of being wrapped a second time.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }
        return result;
    }

    /**
     * Receives the application context and the shared pool, so implementations can reuse pooled
     * bitmaps for the output.
     */
    protected abstract Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool bitmapPool,
            @NonNull Bitmap toTransform, int outWidth, int outHeight);

    /**
     * Gives the result the source's density so both bitmaps draw at the same scale.
     */
    void copyDensity(@NonNull Bitmap original, @NonNull Bitmap result) {
        result.setDensity(original.getDensity());
    }
}
