/*
 * Immutable bundle of settings for saving a Bitmap: target width and height, compression format,
 * quality, directory, file name, and the SaveCallback that receives the outcome. Every value is
 * fixed by the single constructor and is exposed only through getters, so changing any setting
 * means building a new instance.
 */
package unnamed;

import android.graphics.Bitmap;

public class ImageSaveConfig {
    private Bitmap.CompressFormat format;  // 图片格式
    private int quality;  // 图片质量
    private String directory;  // 图片保存目录
    private String fileName;  // 图片文件名
    private int width;
    private int height;
    private SaveCallback callback;  // 保存结果回调

    /**
     * Arguments are stored exactly as given, with no checks on nulls, quality range or sizes.
     */
    public ImageSaveConfig(int width, int height, Bitmap.CompressFormat format, int quality, String directory, String fileName, SaveCallback callback) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.directory = directory;
        this.fileName = fileName;
        this.callback = callback;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public SaveCallback getCallback() {
        return callback;
    }

    public String getDirectory() {
        return directory;
    }

    public String getFileName() {
        return fileName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
