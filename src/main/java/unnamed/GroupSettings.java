/*
 * Reads one integer column of a group's settings, giving 0 when the settings, the column or a
 * value convertible to an integer is missing.
 */
package unnamed;

import android.content.ContentValues;

/** Reads a group's stored settings. */
public final class GroupSettings {
    private GroupSettings() {
    }

    public static int getInt(long groupId, String column) {
        ContentValues values = ContactManager.getInstance().getSettings(groupId);
        Integer value = values == null ? null : values.getAsInteger(column);
        return value == null ? 0 : value;
    }
}
