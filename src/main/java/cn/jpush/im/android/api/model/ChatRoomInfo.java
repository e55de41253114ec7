/*
 * A chat room's id and name, which are set only by subclasses or code in the package.
 */
package cn.jpush.im.android.api.model;

/** A chat room. */
public class ChatRoomInfo {
    /**
     * This stays 0 until it is set.
     */
    protected long roomID;
    protected String name;

    public long getRoomID() {
        return roomID;
    }

    public String getName() {
        return name;
    }
}
