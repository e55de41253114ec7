// Stand-in for the DKVideoPlayer video view (no registry serves it): it keeps the stream URL that
// it is given; it decodes and shows no video.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.widget.FrameLayout;

public class DKVideoView extends FrameLayout {
    private String mUrl;

    public DKVideoView(Context context) {
        super(context);
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void start() {
    }

    public void release() {
    }
}
