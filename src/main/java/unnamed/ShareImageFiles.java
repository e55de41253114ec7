/*
 * Resolves files in the app's own external files directory. Both lookups first require the
 * external storage state to be "mounted" and throw otherwise. shareImage only returns the path of
 * the fixed share_image.jpg file; the File objects are just paths, so nothing is created here.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class ShareImageFiles {
    private static File getShareImageFile(Context context) throws Exception {
        String externalStorageState = Environment.getExternalStorageState();
        // A null state fails the same way as any unmounted state.
        if (externalStorageState == null || !externalStorageState.equals("mounted")) {
            throw new Exception("The sd card is not available");
        }
        return new File(context.getExternalFilesDir(""), "share_image.jpg");
    }

    public static File getExternalFile(Context context, String fileName) throws Exception {
        String externalStorageState = Environment.getExternalStorageState();
        if (externalStorageState == null || !externalStorageState.equals("mounted")) {
            throw new Exception("The sd card is not available");
        }
        return new File(context.getExternalFilesDir(""), fileName);
    }

    public static String shareImage(Context context, ShareRequest shareRequest) throws Exception {
        return getShareImageFile(context).getAbsolutePath();
    }
}
