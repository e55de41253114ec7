package com.galvarel.app.base.baselib.data.live.data.entity;

/** An activity that a live room invites its viewers to. */
public class LiveActivitiesInvite {
    private String title;

    public String getTitle() {
        return title;
    }
}
