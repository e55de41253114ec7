/*
 * A group announcement with its text, its creation time and whether it is pinned to the top.
 */
package cn.jpush.im.android.api.model;

/** A group announcement. */
public class GroupAnnouncement {
    protected int announceID;
    protected long groupID;
    protected String text;
    protected long ctime;
    /**
     * Together with isTop this stays at 0 and false until a subclass or package code sets it.
     */
    protected long topTime;
    protected boolean isTop;

    public int getAnnounceID() {
        return announceID;
    }

    public long getGroupID() {
        return groupID;
    }

    public String getText() {
        return text;
    }

    public long getCtime() {
        return ctime;
    }

    public long getTopTime() {
        return topTime;
    }

    public boolean isTop() {
        return isTop;
    }
}
