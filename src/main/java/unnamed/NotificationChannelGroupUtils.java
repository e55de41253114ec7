package unnamed;

import android.app.NotificationChannelGroup;

public final class NotificationChannelGroupUtils {
    public static boolean isGroupBlocked(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.isBlocked();
    }
}
