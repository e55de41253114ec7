package com.google.android.exoplayer2.offline;

/**
 * Stand-in for the video player library's cursor over its stored downloads (not served by any
 * registry here): a position over a number of rows, moved by position.
 */
public interface DownloadCursor {
    int getCount();

    int getPosition();

    boolean moveToPosition(int position);
}
