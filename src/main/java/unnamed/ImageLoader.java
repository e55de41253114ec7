/*
 * Three Glide loads that differ only in options: icons are circle-cropped, backgrounds
 * center-cropped, and levels go through ImageLoadUtils.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galvarel.app.baselib.R;

public class ImageLoader {

    /** A round avatar, with a placeholder while it loads or when it fails. */
    public static void loadIcon(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().placeholder(R.drawable.ic_avatar)
                .error(R.drawable.ic_avatar).into(imageView);
    }

    public static void loadLevel(Context context, String url, ImageView imageView) {
        // No crop, placeholder or error drawable is set for levels.
        ImageLoadUtils.loadImage(context, url, imageView);
    }

    public static void loadBackground(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
