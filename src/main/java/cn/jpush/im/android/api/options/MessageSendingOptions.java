/*
 * Options for sending a message. By default messages are kept for offline users and shown as
 * notifications, and custom notifications and read receipts are off.
 */
package cn.jpush.im.android.api.options;

/** How a message is sent: offline keeping, notification, read receipts. */
public class MessageSendingOptions {
    /**
     * The field defaults are true for both flags, false for the custom notification and read
     * receipt, empty strings for the title and text, and 0 for msgCount.
     */
    private boolean retainOffline = true;
    private boolean showNotification = true;
    private boolean customNotificationEnabled;
    private String notificationTitle = "";
    private String notificationText = "";
    private boolean needReadReceipt;
    private int msgCount;

    public boolean isRetainOffline() {
        return retainOffline;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isCustomNotficationEnabled() {
        return customNotificationEnabled;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public boolean isNeedReadReceipt() {
        return needReadReceipt;
    }

    public int getMsgCount() {
        return msgCount;
    }
}
