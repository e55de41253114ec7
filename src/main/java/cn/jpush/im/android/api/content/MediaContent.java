package cn.jpush.im.android.api.content;

/** Content with a media file: a local path until sent, a media id once uploaded. */
public abstract class MediaContent extends MessageContent {
    protected String localPath;
    protected String mediaID;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getMediaID() {
        return mediaID;
    }

    public void setMediaID(String mediaID) {
        this.mediaID = mediaID;
    }

    public boolean isFileUploaded() {
        return mediaID != null && !mediaID.isEmpty();
    }
}
