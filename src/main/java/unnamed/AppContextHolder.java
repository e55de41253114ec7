package unnamed;

import android.content.Context;

/**
 * Holds the application context; the Application sets it when the app starts.
 */
public class AppContextHolder {

  public static Context appContext;

  /** Display size (the shorter side, in pixels) that image downloads are scaled to. */
  public static int displaySize = 720;

  private static int unreadCount;

  public static Context getContext() {
    return appContext;
  }

  public static synchronized void changeUnreadCount(int delta) {
    unreadCount = Math.max(0, unreadCount + delta);
  }

  /** Forgets the logged-out user's unread total. */
  public static synchronized void reset() {
    unreadCount = 0;
  }
}
