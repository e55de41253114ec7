/*
 * Converts dp to whole pixels by system density, rounding: at density 2, 10.3 dp gives 21 px.
 */
package unnamed;

import android.content.res.Resources;

public class DimenUtils {

    public static int dp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
