package com.galvarel.app.base.common.data;

/** The app download promotion: its art file and its download page. */
public class VersionSQ {
    private String fileName;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }
}
