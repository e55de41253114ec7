/*
 * Deprecated contract for compressing a list of picked media items, with the resulting list
 * delivered through a ResultListener.
 */
package unnamed;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

@Deprecated
public interface ImageCompressor {
    void compressImages(Context context, ArrayList<LocalMedia> list, ResultListener<ArrayList<LocalMedia>> listener);
}
