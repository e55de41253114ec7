/*
 * Wraps ContextCompat and TextViewCompat to load drawables and colours and to style a TextView.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

public class SkinResources {

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static void applyTextStyle(TextView textView, int styleId, int colorId) {
        // The text appearance goes first because it can set its own text colour; the colour set
        // next overrides it.
        TextViewCompat.setTextAppearance(textView, styleId);
        textView.setTextColor(getColor(textView.getContext(), colorId));
    }
}
