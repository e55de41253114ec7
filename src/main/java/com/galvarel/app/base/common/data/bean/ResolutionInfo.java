package com.galvarel.app.base.common.data.bean;

/**
 * One stream of a live room: its quality (resolutionType, e.g. "hd" or "ld"), format and URL.
 */
public class ResolutionInfo {
    private String resolutionType;
    private String videoFormat;
    private String url;

    public ResolutionInfo(String resolutionType, String videoFormat, String url) {
        this.resolutionType = resolutionType;
        this.videoFormat = videoFormat;
        this.url = url;
    }

    public String getResolutionType() {
        return resolutionType;
    }

    public String getVideoFormat() {
        return videoFormat;
    }

    public String getUrl() {
        return url;
    }
}
