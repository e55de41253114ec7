package cn.jpush.im.android.api.content;

/** Content made of several parts, some of them files to upload. */
public abstract class CompoundContent extends MessageContent {
    /** Drops the parts' local file paths from a copy that is sent. */
    public abstract void clearLocalInfosWhenSend();

    public abstract boolean isUploadFinished();
}
