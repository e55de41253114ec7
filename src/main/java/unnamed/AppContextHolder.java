package unnamed;

import android.content.Context;

/**
 * Holds the application context; the Application sets it when the app starts.
 */
public class AppContextHolder {

  public static Context appContext;

  public static Context getContext() {
    return appContext;
  }
}
