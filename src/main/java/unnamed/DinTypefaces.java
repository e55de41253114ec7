/*
 * Loads the bundled DIN condensed bold font from the app assets and creates a new Typeface on each
 * call.
 */
package unnamed;

import android.graphics.Typeface;

public class DinTypefaces {
    public static Typeface getDinTypeface(){
        return Typeface.createFromAsset(AppContextHolder.getContext().getAssets(),"font/DINCondensedBold.ttf");
    }
}
