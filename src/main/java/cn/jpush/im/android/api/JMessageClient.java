/*
 * Static entry points of the IM SDK, which mostly hand work to the session store, contact and
 * conversation managers, send queue and HTTP task layer. init writes the application context, the
 * socket server address and the media and API base URLs into static fields of other classes, so
 * calls that rely on those fields need init to have run first. The no-disturb list is fetched on
 * the shared HTTP task executor, and its result or failure is posted to the caller's callback.
 */
package cn.jpush.im.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.zensaro.biz.httptask.task.AbstractTask;
import cn.zensaro.biz.httptask.task.GetUserInfoTask;
import cn.zensaro.biz.model.MessageInfo;
import cn.zensaro.biz.send.MessageSendThread;

import unnamed.AppContextHolder;
import unnamed.ChatUtils;
import unnamed.ContactInfoManager;
import unnamed.ConversationManager;
import unnamed.MessageDispatcher;
import unnamed.MessageKeys;
import unnamed.SessionStore;
import unnamed.TaskDispatcher;


/** The IM SDK's entry points. */
public class JMessageClient {
    /** Settings file and keys of the IM server's address. */
    public static final String SETTINGS = "im_settings";
    public static final String KEY_HOST = "im_host";
    public static final String KEY_PORT = "im_port";
    public static final String KEY_MEDIA_SERVER = "im_media_server";
    public static final String KEY_API_SERVER = "im_api_server";

    private static final String SDK_VERSION = "2.9.0";

    private JMessageClient() {
    }

    /**
     * Starts the SDK against the IM server that the settings name (default 127.0.0.1:9000), the media
     * server (default port 9001 of the same host) and the IM server's HTTP API (default port 9002).
     */
    public static void init(Context context) {
        // Storing the application context rather than the caller's context keeps a static field
        // from holding on to an Activity.
        AppContextHolder.appContext = context.getApplicationContext();
        SharedPreferences settings = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        String host = settings.getString(KEY_HOST, "127.0.0.1");
        TaskDispatcher.setServer(host, settings.getInt(KEY_PORT, 9000));
        // Both default URLs are built from the saved host, so saving only KEY_HOST moves all three
        // servers, while a saved media or API URL overrides its default.
        MessageKeys.mediaServer = settings.getString(KEY_MEDIA_SERVER, "http://" + host + ":9001/");
        AbstractTask.apiServer = settings.getString(KEY_API_SERVER, "http://" + host + ":9002/");
    }

    public static String getSdkVersionString() {
        return SDK_VERSION;
    }

    public static UserInfo getMyInfo() {
        long uid = SessionStore.getCurrentUid();
        // A current uid of 0 is treated as no session and gives null without a lookup in the user
        // store.
        return uid == 0 ? null : ContactInfoManager.getInstance().loadUser(uid);
    }

    public static void logout() {
        // The logout is stamped with the time from ChatUtils.getServerTime rather than the device
        // clock.
        MessageDispatcher.logout(SessionStore.getUserName(), ChatUtils.getServerTime());
    }

    public static void sendMessage(Message message) {
        // The cast means the message must be a MessageInfo instance, and any other Message
        // subclass throws ClassCastException here.
        MessageSendThread.getInstance().enqueue((MessageInfo) message, null);
    }

    public static Conversation getGroupConversation(long groupId) {
        return ConversationManager.getInstance().getGroupConversation(groupId);
    }

    public static boolean deleteGroupConversation(long groupId) {
        // Group conversations are looked up by the group id as a string, and the manager's result
        // for the removal is returned.
        return ConversationManager.getInstance().removeConversation(ConversationType.group, String.valueOf(groupId), "");
    }

    /** The users that the current user has set to no-disturb, from the IM server (kept in the user store). */
    public static void getNoDisturblist(final GetUserInfoListCallback callback) {
        AbstractTask.httpTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // This runs on the executor's thread, and on success it posts code 0, an empty
                    // message and the list from the v1/nodisturb request.
                    ChatUtils.postCallback(callback, 0, "", GetUserInfoTask.fetchAll("v1/nodisturb"));
                } catch (AbstractTask.Failure e) {
                    // A failure posts the failure's code and message with no list, and
                    // GetUserInfoListCallback turns a missing value into a null list.
                    ChatUtils.postCallback(callback, e.code, e.getMessage());
                }
            }
        });
    }
}
