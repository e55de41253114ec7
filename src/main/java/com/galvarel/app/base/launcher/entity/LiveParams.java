package com.galvarel.app.base.launcher.entity;

import java.io.Serializable;

/**
 * What the live room screen opens: the anchor's id and the title it shows.
 */
public class LiveParams implements Serializable {
    public final String anchorId;
    public final String title;

    public LiveParams(String anchorId, String title) {
        this.anchorId = anchorId;
        this.title = title;
    }
}
