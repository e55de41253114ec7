/*
 * Fixed header text look: bold typeface and centred gravity.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;

public class TextStyle {
    public static final int HEADER_STYLE = Typeface.BOLD;
    public static final int HEADER_GRAVITY = Gravity.CENTER;
}
