package unnamed;

import android.graphics.Typeface;

public class DinTypefaces {
    public static Typeface getDinTypeface(){
        return Typeface.createFromAsset(AppContext.getInstance().getAssets(),"font/DINCondensedBold.ttf");
    }
}
