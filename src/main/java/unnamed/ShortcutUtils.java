/*
 * Reports whether a shortcut is cached, straight from ShortcutInfo.isCached.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutUtils {

    public static boolean isCachedShortcut(ShortcutInfo shortcut) {
        return shortcut.isCached();
    }
}
