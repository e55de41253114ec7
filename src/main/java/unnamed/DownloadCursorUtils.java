package unnamed;

import com.google.android.exoplayer2.offline.DownloadCursor;

/** Util class for {@link DownloadCursor} */
public final class DownloadCursorUtils {

    /**
     * Returns whether the cursor is pointing to the position before the first row.
     *
     * @param cursor The cursor.
     * @return True if the cursor is before the first row or empty, false otherwise.
     */
    public static boolean isBeforeFirst(DownloadCursor cursor) {
        if (cursor.getCount() == 0) {
            return true;
        }
        return cursor.getPosition() == -1;
    }

    /**
     * Returns whether the cursor is pointing to the position after the last row.
     *
     * @param cursor The cursor.
     * @return True if the cursor is after the last row or empty, false otherwise.
     */
    public static boolean isAfterLast(DownloadCursor cursor) {
        if (cursor.getCount() == 0) {
            return true;
        }
        return cursor.getPosition() == cursor.getCount();
    }

    /**
     * Returns whether the cursor is pointing to the first row.
     *
     * @param cursor The cursor.
     * @return True if the cursor is pointing to the first row, false otherwise.
     */
    public static boolean isFirst(DownloadCursor cursor) {
        return cursor.getPosition() == 0 && cursor.getCount() != 0;
    }

    /**
     * Returns whether the cursor is pointing to the last row.
     *
     * @param cursor The cursor.
     * @return True if the cursor is pointing to the last row, false otherwise.
     */
    public static boolean isLast(DownloadCursor cursor) {
        int count = cursor.getCount();
        return cursor.getPosition() == (count - 1) && count != 0;
    }

    /**
     * Move the cursor to the first row.
     *
     * @param cursor The cursor.
     * @return Whether the move succeeded.
     */
    public static boolean moveToFirst(DownloadCursor cursor) {
        return cursor.moveToPosition(0);
    }

    /**
     * Move the cursor to the last row.
     *
     * @param cursor The cursor.
     * @return Whether the move succeeded.
     */
    public static boolean moveToLast(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getCount() - 1);
    }

    /**
     * Move the cursor to the next row.
     *
     * @param cursor The cursor.
     * @return whether the move succeeded.
     */
    public static boolean moveToNext(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() + 1);
    }

    /**
     * Move the cursor to the previous row.
     *
     * @param cursor The cursor.
     * @return whether the move succeeded.
     */
    public static boolean moveToPrevious(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() - 1);
    }


}
