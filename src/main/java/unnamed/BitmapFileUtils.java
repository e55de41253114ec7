/*
 * Saves a bitmap as a PNG in the app's external pictures directory and returns the file's absolute
 * path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileUtils {

    /** Writes the bitmap as a PNG into the app's pictures folder and returns its path. */
    public static String saveBitmap(String namePrefix, Bitmap bitmap) throws IOException {
        File dir = AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Throws IOException only when the directory is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The name is the prefix, the current millisecond count and .png.
        File file = new File(dir, namePrefix + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect. try-with-resources closes
            // the stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
