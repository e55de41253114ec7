/*
 * Builds per-conversation media folders under the app's private files directory, creates them on
 * demand, and joins a folder with a file name.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** Where a user's downloaded media is kept: one folder per kind, user and conversation. */
public final class StoragePaths {
    private StoragePaths() {
    }

    private static String dir(Context context, String kind, String uid, String targetType, String targetId,
                              String appKey) {
        // Example: uid "7", kind "voice", target type "single", id "9" and app key "k" give
        // files/im/7/voice/single_9_k.
        File dir = new File(context.getFilesDir(), "im/" + uid + "/" + kind + "/" + targetType + "_" + targetId
                + "_" + appKey);
        // Calling mkdirs on every lookup does nothing harmful when the folder already exists, and
        // it lets callers write into the returned path directly.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getImageDir(Context context, String uid, String targetType, String targetId, String appKey) {
        return dir(context, "image", uid, targetType, targetId, appKey);
    }

    public static String getThumbnailDir(Context context, String uid, String targetType, String targetId, String appKey) {
        return dir(context, "thumbnail", uid, targetType, targetId, appKey);
    }

    public static String getVoiceDir(Context context, String uid, String targetType, String targetId, String appKey) {
        return dir(context, "voice", uid, targetType, targetId, appKey);
    }

    public static String getFileDir(Context context, String uid, String targetType, String targetId, String appKey) {
        return dir(context, "file", uid, targetType, targetId, appKey);
    }

    public static File getFile(String dir, String name) {
        return new File(dir, name);
    }
}
