/*
 * Extends the SDK's group announcement with the id of its publisher and setters for the inherited
 * fields, so a stored announcement can be rebuilt field by field or in one call.
 */
package cn.zensaro.biz.model;

import cn.jpush.im.android.api.model.GroupAnnouncement;

/** A group announcement as the SDK stores it. */
public class AnnouncementEntity extends GroupAnnouncement {
    private long publisherId;

    public AnnouncementEntity() {
    }

    public AnnouncementEntity(long groupId, int announceId, String text, long publisherId, long ctime) {
        this.groupID = groupId;
        this.announceID = announceId;
        this.text = text;
        this.publisherId = publisherId;
        this.ctime = ctime;
    }

    /**
     * Returns the id set through the constructor or setPublisherId, and 0 when neither ran.
     */
    public long getPublisher() {
        return publisherId;
    }

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public void setGroupId(long groupId) {
        this.groupID = groupId;
    }

    public void setTop(boolean top) {
        this.isTop = top;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }
}
