package unnamed;

import android.content.Context;

public class AppConfigManager {

    public static Context getAppContext() {
        return AppContextHolder.getContext();
    }
}
