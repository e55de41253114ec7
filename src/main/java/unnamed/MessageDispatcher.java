/*
 * Turns each public chat operation into a task object and hands it to TaskDispatcher, after first
 * checking that a user is logged in. Most operations follow the same path. They read the current
 * uid from SessionStore and reply with error code 871300 through ChatUtils.postCallback when it is
 * 0. Some also reject a target equal to the current user with 871317. Otherwise they attach the
 * callback, register the task in the shared pendingTasks map under its request ID and dispatch it.
 * Message sending returns a SendResult instead of using a callback. Login, logout and clearSession
 * reset shared caches, executor queues and session fields, and a main-looper Handler drives a
 * repeating sync heartbeat that only runs while the uid is nonzero.
 */
package unnamed;

import bolts.Task;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.zensaro.biz.httptask.task.AbstractTask;
import cn.zensaro.biz.httptask.task.GetGroupMembersTask;
import cn.zensaro.biz.httptask.task.GetTokenTask;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.CompoundContent;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.GroupApprovalEvent;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class MessageDispatcher {
    /**
     * Shared by every method that registers a task: entries are keyed by request ID, and
     * clearSession empties the map. Because this is a ConcurrentHashMap, neither the key nor the
     * task may be null. Registering a second task under a request ID that is already present
     * replaces the earlier entry.
     */
    public static Map<Long, cn.zensaro.biz.task.Command> pendingTasks;

    /**
     * Bound to the main looper, so message 1 is always handled on the main thread, whichever
     * thread posts or removes it. startHeartbeat, scheduleHeartbeat and stopHeartbeat all act on
     * this one message code.
     */
    private static Handler timeoutHandler;

    static {
        MessageDispatcher.pendingTasks = new ConcurrentHashMap<>();
        // Constructing MessageHandler here initializes that nested class, including its own string
        // table, before any heartbeat message can reach it.
        MessageDispatcher.timeoutHandler = new MessageHandler(Looper.getMainLooper());
    }

    /**
     * Rejects with 871300 when nobody is logged in and with 871317 when userID equals the current
     * uid, so users cannot target themselves. Otherwise it builds an AddNoDisturbUserTask carrying
     * the target, requestId and current uid.
     */
    public static void addNoDisturbUser(long userID, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[56]);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else if(userID == currentUser) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[55] + currentUser);
            ChatUtils.postCallback(callback, 871317, MessageDispatcher.strings[10]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.AddNoDisturbUserTask(userID, requestId, currentUser);
            task.setCallback(callback);
            // The task is registered before dispatch, so its entry already exists when
            // TaskDispatcher starts it. The null second argument means no Cancellable is supplied,
            // unlike the message-sending path.
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Only the login gate applies here; the userIds collection is passed through as given, with no
     * check for the current user, unlike addUserList.
     */
    public static void addContacts(long groupID, Collection<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[40] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.AddContactsTask(groupID, userIds, currentUser, requestId);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * The failure log on this path carries the target userID rather than the current uid, since
     * the current uid is known to be 0.
     */
    public static void addFriend(long userID, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[51] + userID);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.AddFriendTask(userID, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * The constructor takes currentUser before requestId, which is the reverse of several sibling
     * tasks, so keep the argument order when editing.
     */
    public static void addGroupBlacklistUsers(long groupID, List<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[53] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupBlacklistAddTask(groupID, userIds, currentUser, requestId);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Besides the login gate, this refuses any list that contains the current uid. Example: with
     * uid 5 and userIds [3, 5], the caller gets 871317 and nothing is dispatched. A null list
     * throws NullPointerException at the contains call.
     */
    public static void addUserList(List<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[9] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else if(userIds.contains(Long.valueOf(currentUser))) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[9] + currentUser);
            ChatUtils.postCallback(callback, 871317, MessageDispatcher.strings[10]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.AddUserListTask(userIds, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * No self check is done here, so the current uid may appear in userIds and is forwarded to
     * AddGroupMembersTask unchanged.
     */
    public static void addGroupMembers(long groupID, List<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[67] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.AddGroupMembersTask(groupID, userIds, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Resets every per-user cache and session field. Order matters: stopHeartbeat only removes the
     * heartbeat message while the uid is nonzero, so it must run before setCurrentUid(0) at the
     * end. Moving the uid reset earlier would leave the heartbeat message posted.
     */
    public static void clearSession() {
        ConnectionManager.reset();
        ContactManager.getInstance().clear();
        ConversationManager.getInstance().clear();
        ContactInfoManager.getInstance().clearCache();
        UserIdCache.clear();
        MessageDispatcher.stopHeartbeat();
        // GetTokenTask and GetGroupMembersTask keep static state (a flag and a group ID cache),
        // which is cleared here along with the manager singletons.
        GetTokenTask.resetFlag();
        DataCacheManager.getInstance().clear();
        TokenManager.getInstance().clear();
        GetGroupMembersTask.clearGidCache();
        SyncManager.getInstance().clear();
        // Dropping all pending entries means any reply arriving later for an earlier request ID no
        // longer finds its task in this map.
        MessageDispatcher.pendingTasks.clear();
        // loginUser compares the incoming name with this stored value, so once it is blanked the
        // next login goes through the full LoginTask path.
        SessionStore.setUserName("");
        SessionStore.setPassword("");
        SessionStore.setToken("");
        // Must stay the last step; see the note on stopHeartbeat ordering above.
        SessionStore.setCurrentUid(0);
    }

    /**
     * Discards work that is queued but not yet started on four executors: the Bolts background
     * pool, ChatPoolManager, media downloads and HTTP tasks. Tasks already running are not in
     * these queues and carry on. Each executor must really be a ThreadPoolExecutor, otherwise the
     * cast throws ClassCastException.
     */
    private static void clearTaskQueues() {
        ((ThreadPoolExecutor)Task.BACKGROUND_EXECUTOR).getQueue().clear();
        ChatPoolManager.clearQueue();
        ((ThreadPoolExecutor)MediaDownloader.executor).getQueue().clear();
        ((ThreadPoolExecutor)AbstractTask.httpTaskExecutor).getQueue().clear();
    }

    /**
     * Same gate as the other operations, but the reply is a RequestCallback carrying a
     * Conversation instead of a BasicCallback.
     */
    public static void createChatRoom(ChatRoomInfo chatRoom, long requestId, RequestCallback<Conversation> callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[61]);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.ChatRoomCreateTask(chatRoom, currentUser, requestId);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * All eight inputs go to CreateGroupTask, with requestId ahead of currentUser. maxUserCount is
     * a boxed Integer and is forwarded as is, so a null reaches the task.
     */
    public static void createGroup(String groupName, String groupDesc, Integer maxUserCount, int groupType, int groupLevel, String avatarFile, long requestId, CreateGroupCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[58] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.CreateGroupTask(groupName, groupDesc, maxUserCount, groupType, groupLevel, avatarFile, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Takes one group and a list of users and builds RemoveGroupMembersTask.
     */
    public static void deleteGroupMemberList(long groupID, List<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[38] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.RemoveGroupMembersTask(groupID, userIds, currentUser, requestId);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * The shape is reversed from deleteGroupMemberList: one userID and a list of group IDs, handed
     * to GroupMembersDeleteTask.
     */
    public static void deleteGroupMembers(long userID, List<Long> groupIDs, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[14] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupMembersDeleteTask(userID, groupIDs, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Forwards both groupID and targetID together with the userIds collection to
     * GroupMemberCommand.
     */
    public static void inviteGroupMembers(long groupID, long targetID, Collection<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[26] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupMemberCommand(groupID, targetID, userIds, currentUser, requestId);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Returns at once; the whole body runs as a Bolts background task, and the outcome reaches the
     * caller only through the callback, either from postCallback or from the dispatched LoginTask.
     */
    public static void loginUser(Context ctx, final String userName, final String password, final long requestId, final BasicCallback callback) {
        Task.callInBackground(new Callable<Object>() {
                // Posted with code 0 when the requested user name already equals the stored one,
                // so an existing session short-circuits the login without contacting the server.
                private static final String resultMessage;

                static {
                    // Decodes the obfuscated string with a repeating five-value XOR key
                    char[] chars = "".toCharArray();
                    int length = chars.length;
                    int index = 0;
                    while (length > index) {
                        int keyIndex = index % 5;
                        chars[index] = (char) (chars[index] ^ (keyIndex == 0 ? 20 : keyIndex == 1 ? 112 : keyIndex == 2 ? 48 : keyIndex == 3 ? 74 : 65));
                        index++;
                    }
                    // Built once when the anonymous class is initialized and shared by every
                    // short-circuited login.
                    resultMessage = new String(chars).intern();
                }

                @Override
                public final Object call() throws Exception {
                    // A null userName throws NullPointerException here, inside the background
                    // callable rather than in the caller.
                    if(!userName.equals(SessionStore.getUserName())) {
                        // Queues, message cache and session are all reset before the LoginTask is
                        // built, so the new login is neither queued behind nor registered
                        // alongside the previous user's work. This callable is itself already
                        // running on the Bolts background executor, so clearing that queue does
                        // not cancel it.
                        MessageDispatcher.clearTaskQueues();
                        MessageCache.clear();
                        MessageDispatcher.clearSession();
                        // Only the encoded form reaches the task, and the stored password was
                        // blanked by clearSession just before.
                        String encodedPassword = MessageKeys.encode(password);
                        // The SDK version string from JMessageClient travels with the login
                        // request.
                        cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.LoginTask(userName, encodedPassword, JMessageClient.getSdkVersionString(), requestId);
                        task.setCallback(callback);
                        MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
                        TaskDispatcher.dispatch(task, null);
                        return null;
                    }

                    // Success is reported with code 0, and no task is registered in pendingTasks
                    // for this requestId.
                    ChatUtils.postCallback(callback, 0, resultMessage);
                    return null;
                }
            });
    }

    /**
     * The LogoutTask is built first because it captures the current uid, and clearSession sets
     * that uid to 0; reversing the order would send a uid of 0. The task has no callback and no
     * pendingTasks entry, and there is no login gate, so calling this while logged out dispatches
     * with uid 0.
     */
    public static void logout(String userName, long requestId) {
        TaskDispatcher.dispatch(new cn.zensaro.biz.task.LogoutTask(userName, requestId, SessionStore.getCurrentUid()), null);
        MessageCache.clear();
        MessageDispatcher.clearTaskQueues();
        MessageDispatcher.clearSession();
        // AppContextHolder is reset after the session fields, as the final step of logging out.
        AppContextHolder.reset();
    }

    /**
     * Runs without a login gate, callback or pendingTasks entry; the current uid is read at call
     * time and may be 0.
     */
    public static void markConversationRead(long conversationId, long requestId) {
        TaskDispatcher.dispatch(new cn.zensaro.biz.task.ConversationReadTask(conversationId, requestId, SessionStore.getCurrentUid()), null);
    }

    /**
     * Signals the logged-out case by returning false instead of through a callback. A true result
     * only means the task was registered and dispatched, not that the server accepted it; the task
     * carries no callback.
     */
    public static boolean reportSdkVersion(String sdkVersion, long requestId) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            return false;
        }

        cn.zensaro.biz.task.SdkVersionReportTask task = new cn.zensaro.biz.task.SdkVersionReportTask(sdkVersion, requestId, currentUser);
        MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
        TaskDispatcher.dispatch(task, null);
        return true;
    }

    /**
     * Builds RemoveBlackUsersTask. removeBlacklistUsers below takes identical inputs but builds
     * RemoveBlacklistUsersTask and logs with a different string index.
     */
    public static void removeBlackUsers(long groupID, List<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[43] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.RemoveBlackUsersTask(groupID, userIds, currentUser, requestId);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Same gate and arguments as removeBlackUsers; only the task class and the log string differ.
     */
    public static void removeBlacklistUsers(long groupID, List<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[42] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.RemoveBlacklistUsersTask(groupID, userIds, currentUser, requestId);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * No self check here, unlike addNoDisturbUser, so passing the current uid is forwarded to
     * RemoveFriendTask.
     */
    public static void removeFriend(long userID, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[52] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.RemoveFriendTask(userID, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Takes only a group ID, with no user list, and builds MarkReadCommand with it.
     */
    public static void removeGroupMember(long groupID, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[63] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.MarkReadCommand(groupID, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Accepts any Collection of user IDs and builds GroupMemberListDeleteTask.
     */
    public static void removeGroupMembers(long groupID, Collection<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[11] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupMemberListDeleteTask(groupID, userIds, currentUser, requestId);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Uses the same self check as addUserList. Example: uid 9 with userIds [9] is rejected with
     * 871317 before any task is built.
     */
    public static void removeNoDisturbUsers(List<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[21] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else if(userIds.contains(Long.valueOf(currentUser))) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[21] + currentUser);
            ChatUtils.postCallback(callback, 871317, MessageDispatcher.strings[10]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.RemoveNoDisturbUsersTask(userIds, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Builds MemberListTask with the group and the user list.
     */
    public static void removeUsers(long groupID, List<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[22] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.MemberListTask(groupID, userIds, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Sorts the caller's list in place with ChatUtils.LongComparator before the task is built, so
     * the caller sees the reordered list afterwards. Passing an unmodifiable list throws
     * UnsupportedOperationException from Collections.sort.
     */
    public static void addGroupMembersWithReason(long groupID, List<Long> ids, String reason, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[68] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            Collections.sort(ids, new ChatUtils.LongComparator());
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.AddGroupMembersWithReasonTask(groupID, ids, reason, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Removes any pending beat and reposts it 30000 ms later, restarting the countdown. Example:
     * calls at t=0 s and t=10 s leave a single beat due at t=40 s. Does nothing while logged out.
     */
    public static void scheduleHeartbeat() {
        if(0 != SessionStore.getCurrentUid()) {
            MessageDispatcher.timeoutHandler.removeMessages(1);
            Logger.info(MessageDispatcher.strings[2], MessageDispatcher.strings[37]);
            MessageDispatcher.timeoutHandler.sendEmptyMessageDelayed(1, 30000);
        }
    }

    /**
     * Passes null sending options to the shared send path.
     */
    public static SendResult sendMessage(long targetId, Message msg, long requestId, Cancellable checker) {
        return MessageDispatcher.sendMessageInternal(targetId, null, msg, requestId, checker);
    }

    /**
     * The failure log carries the target userID. When logged in, the request goes out as
     * ContactRequestTask with no self check.
     */
    public static void sendContactRequest(long userID, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[13] + userID);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.ContactRequestTask(userID, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Requires both a logged-in owner and a nonzero beginSeq; otherwise it only logs an error. A
     * single conversation maps to type 3 with the user's ID, and a group to type 4 with the
     * group's ID. Example: a group with ID 42 and beginSeq 7 dispatches ConversationUpdateTask(42,
     * 4, 7, requestId, owner).
     */
    public static void sendConversationEvent(Conversation conversation, int beginSeq, long requestId) {
        long owner = SessionStore.getCurrentUid();
        if(owner != 0 && (beginSeq != 0)) {
            // The target info is cast according to getType, so it must be a UserInfo for single
            // conversations and a GroupInfo for groups, otherwise the cast throws
            // ClassCastException.
            Object targetInfo = conversation.getTargetInfo();
            long targetId = 0;
            int convType = 0;
            switch(conversation.getType()) {
                case single:
                    convType = 3;
                    targetId = ((UserInfo)targetInfo).getUserID();
                    break;
                case group:
                    convType = 4;
                    targetId = ((GroupInfo)targetInfo).getGroupID();
                    break;
                case chatroom:
                    // Chatroom conversations are logged and skipped, so no task is dispatched for
                    // them.
                    Logger.warn(MessageDispatcher.strings[2], MessageDispatcher.strings[7]);
                    return;
                default:
            }

            cn.zensaro.biz.task.ConversationUpdateTask task = new cn.zensaro.biz.task.ConversationUpdateTask(targetId, convType, beginSeq, requestId, owner);
            TaskDispatcher.dispatch(task, null);
        }
        else {
            // Logs both owner and beginSeq, so the message shows which of the two was zero.
            Logger.error(MessageDispatcher.strings[2], new StringBuilder(MessageDispatcher.strings[8]).append(owner).append(MessageDispatcher.strings[6]).append(beginSeq).toString());
        }
    }

    /**
     * The login gate runs before the null check and, unlike most methods, logs nothing. A null
     * source is then rejected with 871320.
     */
    public static void sendCustomRequest(CustomRequest source, BasicCallback callback, long requestId) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else if(source == null) {
            Logger.error(MessageDispatcher.strings[2], MessageDispatcher.strings[19]);
            ChatUtils.postCallback(callback, 871320, MessageDispatcher.strings[18]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.CustomRequestTask(currentUser, source, requestId);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Forwards the whole approvals collection to a single GroupApprovalTask.
     */
    public static void sendGroupApprovals(Collection<GroupApprovalEvent> approvals, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[54] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupApprovalTask(approvals, currentUser, requestId);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Rejects a userID equal to the current uid with 871317; otherwise noticeId and body go to
     * GroupNoticeTask unchanged.
     */
    public static void sendGroupNotice(long userID, int noticeId, String body, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[36]);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else if(userID == currentUser) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[35] + currentUser);
            ChatUtils.postCallback(callback, 871317, MessageDispatcher.strings[10]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupNoticeTask(userID, noticeId, body, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * The message must be a MessageInfo or the cast throws ClassCastException. The conversation is
     * forwarded untouched to RetractMessageTask.
     */
    public static void retractMessage(long messageId, long requestId, cn.zensaro.biz.model.InternalConversation conversation, Message message, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.RetractMessageTask(messageId, currentUser, requestId, conversation, (cn.zensaro.biz.model.MessageInfo)message);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Same as sendMessageWithSendingOptions below; the two differ only in the position of the
     * options parameter.
     */
    public static SendResult sendMessageWithOptions(long targetId, Message msg, MessageSendingOptions options, long requestId, Cancellable checker) {
        return MessageDispatcher.sendMessageInternal(targetId, options, msg, requestId, checker);
    }

    /**
     * Delegates to the same internal path as sendMessageWithOptions, with the options supplied
     * ahead of the message.
     */
    public static SendResult sendMessageWithSendingOptions(long targetId, MessageSendingOptions options, Message msg, long requestId, Cancellable checker) {
        return MessageDispatcher.sendMessageInternal(targetId, options, msg, requestId, checker);
    }

    /**
     * Sent without a login gate, callback or pendingTasks entry.
     */
    public static void sendReadReceipt(long conversationID, long requestId) {
        TaskDispatcher.dispatch(new cn.zensaro.biz.task.ReadReceiptTask(conversationID, requestId, SessionStore.getCurrentUid()), null);
    }

    /**
     * Produces one of three SendResult codes: 871300 when logged out, 871318 when the serialized
     * JSON fails the content check, and 0 when the task was queued. Code 0 does not mean the
     * message was delivered. Every path sets both code and message.
     */
    private static SendResult sendMessageInternal(long dstID, MessageSendingOptions msgSendingOptions, Message message, long requestId, Cancellable canceler) {
        SendResult result = new SendResult();
        long userId = SessionStore.getCurrentUid();
        if(userId == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[32] + userId);
            result.setCode(871300);
            result.setMessage(MessageDispatcher.strings[1]);
        }
        else {
            // The serialized copy must not carry local file paths
            cn.zensaro.biz.model.MessageInfo cloned = (cn.zensaro.biz.model.MessageInfo)((cn.zensaro.biz.model.MessageInfo)message).clone();
            // Only the voice, image and file types have their local path fields cleared; every
            // other type is serialized as it is.
            switch(cloned.getContentType()) {
                case voice:
                    VoiceContent voiceContent = (VoiceContent)cloned.getContent();
                    voiceContent.setLocalPath(null);
                    break;
                case image:
                    ImageContent imageContent = (ImageContent)cloned.getContent();
                    imageContent.setLocalThumbnailPath(null);
                    imageContent.setLocalPath(null);
                    break;
                case file:
                    FileContent fileContent = (FileContent)cloned.getContent();
                    fileContent.setLocalPath(null);
                    break;
                default:
            }

            // Checked separately from the switch, so compound content has its local data cleared
            // whatever its content type.
            if(cloned.getContent() instanceof CompoundContent) {
                CompoundContent compoundContent = (CompoundContent)cloned.getContent();
                compoundContent.clearLocalInfosWhenSend();
            }

            Logger.verbose(MessageDispatcher.strings[28], MessageDispatcher.strings[27] + cloned.toString());
            String json = cloned.toJson();
            Logger.verbose(MessageDispatcher.strings[28], MessageDispatcher.strings[33] + json);
            // Only the length of the JSON is logged at debug level; the full text goes to verbose.
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[29] + json.length());
            // The task is built and registered only when the JSON contains this table entry;
            // otherwise nothing is dispatched and the caller gets 871318.
            if(json.contains(MessageDispatcher.strings[31])) {
                cn.zensaro.biz.task.MessageSendTask task = null;
                // The target type comes from the original message, and the original message is
                // also what each task receives alongside the JSON built from the clone.
                ConversationType targetType = message.getTargetType();
                switch(targetType) {
                    case single:
                        task = new cn.zensaro.biz.task.SendMessageTask(dstID, json, requestId, userId, msgSendingOptions, message);
                        break;
                    case group:
                        task = new cn.zensaro.biz.task.GroupMessageSendTask(dstID, json, requestId, userId, msgSendingOptions, message);
                        break;
                    case chatroom:
                        // The chatroom task takes no MessageSendingOptions, so any options passed
                        // in are not used for chatrooms, and its constructor puts userId before
                        // requestId.
                        task = new cn.zensaro.biz.task.ChatRoomMessageSendTask(dstID, json, userId, requestId, message);
                        break;
                    default:
                }

                MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
                // This is the only dispatch in the class that passes the caller's Cancellable
                // instead of null.
                TaskDispatcher.dispatch(task, canceler);
                result.setCode(0);
                result.setMessage(MessageDispatcher.strings[30]);
            }
            else {
                result.setCode(871318);
                result.setMessage(MessageDispatcher.strings[34]);
            }
        }

        return result;
    }

    /**
     * Builds a LeaveGroupTask for the group, with no login gate, callback or pendingTasks entry.
     */
    public static void sendSyncEvent(long groupID, long requestId) {
        TaskDispatcher.dispatch(new cn.zensaro.biz.task.LeaveGroupTask(groupID, requestId, SessionStore.getCurrentUid()), null);
    }

    /**
     * Called by the heartbeat handler each beat; the uid is read when the task is built.
     */
    public static void sendSyncHeartbeat(long messageSyncKey, long eventSyncKey, long receiptSyncKey, int syncVersion, long requestId) {
        TaskDispatcher.dispatch(new cn.zensaro.biz.task.SyncHeartbeatTask(messageSyncKey, eventSyncKey, receiptSyncKey, syncVersion, requestId, SessionStore.getCurrentUid()), null);
    }

    /**
     * The request ID is generated here rather than taken from the caller, so the caller does not
     * learn the key under which the task is registered. A null request is logged as fatal and
     * answered with 871301.
     */
    public static void sendUserRequest(UserRequest request, boolean isSync, RequestCallback<UserRequest> callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[50]);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else if(request == null) {
            Logger.fatal(MessageDispatcher.strings[2], MessageDispatcher.strings[48]);
            ChatUtils.postCallback(callback, 871301, MessageDispatcher.strings[49]);
        }
        else {
            // The request ID is the current server time from ChatUtils. Two requests created with
            // the same value share one key, and the second replaces the first in pendingTasks.
            long requestID = ChatUtils.getServerTime();
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.UserRequestTask(currentUser, requestID, isSync, request);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestID), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Only a status of exactly 1 builds ContactCommand; any other value, such as 0 or 2, builds
     * ContactResetCommand. Both tasks carry only the request ID and the current uid.
     */
    public static void setBlockStatus(int status, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[46]);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task;
            if(status == 1) {
                task = new cn.zensaro.biz.task.ContactCommand(requestId, currentUser);
            }
            else {
                task = new cn.zensaro.biz.task.ContactResetCommand(requestId, currentUser);
            }

            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * The access flag and the user list are forwarded to GroupAdminListTask as given.
     */
    public static void setGroupAdminList(long groupID, boolean access, List<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[16] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupAdminListTask(groupID, access, userIds, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Builds GroupAdminsTask with the group and the user list, without an access flag.
     */
    public static void setGroupAdmins(long groupID, List<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[23] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupAdminsTask(groupID, userIds, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * The description string is forwarded unchanged, including null.
     */
    public static void setGroupDescription(long groupID, String desc, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[4] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupDescriptionTask(groupID, desc, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Takes only a group ID and builds GroupUnreadCommand with it; the failure log carries the
     * groupID.
     */
    public static void setGroupManager(long groupID, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[17] + groupID);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupUnreadCommand(groupID, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * The announcement ID is an int, forwarded with the group to DeleteAnnouncementTask.
     */
    public static void deleteGroupAnnouncement(long groupID, int announceId, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[15] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.DeleteAnnouncementTask(groupID, announceId, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * msgGlobal is passed to GroupMemberNoDisturbTask without any range check.
     */
    public static void setGroupMemberNoDisturb(long groupID, int msgGlobal, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[5] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupMemberNoDisturbTask(groupID, msgGlobal, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Builds GroupMuteTask with the group and the user list.
     */
    public static void setGroupMute(long groupID, List<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[0] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupMuteTask(groupID, userIds, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * The sendMessage flag travels with the text to PublishAnnouncementTask.
     */
    public static void publishGroupAnnouncement(long groupID, String text, boolean sendMessage, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[12] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.PublishAnnouncementTask(groupID, text, sendMessage, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * The top flag and the announcement ID go to PinAnnouncementTask.
     */
    public static void pinGroupAnnouncement(long groupID, int announceId, boolean top, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[3] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.PinAnnouncementTask(groupID, announceId, top, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Builds ClearUnreadTask from the conversation ID; the failure log carries that conversation
     * ID.
     */
    public static void setNoDisturb(long conversationId, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[60] + conversationId);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.ClearUnreadTask(conversationId, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * ChatroomLeaveCommand takes currentUser before requestId.
     */
    public static void leaveChatRoom(long roomId, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[66]);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.ChatroomLeaveCommand(roomId, currentUser, requestId);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Posts the first beat after 2000 ms, but only when none is pending and a user is logged in.
     * Example: two calls in a row leave a single beat, because the second sees hasMessages(1) as
     * true.
     */
    public static void startHeartbeat() {
        if(!MessageDispatcher.timeoutHandler.hasMessages(1) && 0 != SessionStore.getCurrentUid()) {
            Logger.info(MessageDispatcher.strings[2], MessageDispatcher.strings[39]);
            MessageDispatcher.timeoutHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    /**
     * Removes only a queued beat, and only while the uid is nonzero, which is why clearSession
     * calls this before zeroing the uid.
     */
    public static void stopHeartbeat() {
        if(0 != SessionStore.getCurrentUid()) {
            Logger.info(MessageDispatcher.strings[2], MessageDispatcher.strings[62]);
            MessageDispatcher.timeoutHandler.removeMessages(1);
        }
    }

    /**
     * Refuses a transfer to the current uid with 871317; the transfer task receives only the
     * target user, not a group ID.
     */
    public static void transferGroupOwner(long userID, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[25] + userID);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else if(currentUser == userID) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[24] + currentUser);
            ChatUtils.postCallback(callback, 871317, MessageDispatcher.strings[10]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupOwnerTransferTask(userID, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Forwards chatRoomID, targetID and the user collection to ChatRoomMembersTask.
     */
    public static void updateChatRoomMembers(long chatRoomID, long targetID, Collection<Long> userIds, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[57] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.ChatRoomMembersTask(chatRoomID, targetID, userIds, currentUser, requestId);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Refuses the current uid with 871317. The task receives no alias text, only the target user.
     */
    public static void updateFriendAlias(long userID, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[64] + userID);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else if(currentUser == userID) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[65] + currentUser);
            ChatUtils.postCallback(callback, 871317, MessageDispatcher.strings[10]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.FriendAliasTask(userID, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Forwards both user IDs and the remark string; there is no self check here.
     */
    public static void updateFriendRemark(long userID, long targetID, String remark, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[20] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.FriendRemarkTask(userID, targetID, remark, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * The task takes groupID first, although this method receives it third, after the name and
     * description.
     */
    public static void updateGroupInfo(String groupName, String groupDesc, long groupID, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[45]);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupInfoUpdateTask(groupID, groupName, groupDesc, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * type and value are forwarded to GroupMemberInfoTask as given, with no validation.
     */
    public static void updateGroupMemberInfo(long groupID, int type, String value, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[44] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupMemberInfoTask(groupID, type, value, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Builds GroupMemberPermissionTask from the group and a single user.
     */
    public static void updateGroupMemberPermission(long groupID, long userID, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[41] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.GroupMemberPermissionTask(groupID, userID, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * sign, region and newRegion are strings here, while updateUserProfile takes the same-named
     * values as longs.
     */
    public static void updateUserDetail(long uid, String sign, String region, String newRegion, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[59] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.UserDetailTask(uid, sign, region, newRegion, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    /**
     * Besides the long values, gender and birthday are forwarded to UserProfileTask as given.
     */
    public static void updateUserProfile(long uid, long sign, long region, long newRegion, int gender, String birthday, long requestId, BasicCallback callback) {
        long currentUser = SessionStore.getCurrentUid();
        if(currentUser == 0) {
            Logger.debug(MessageDispatcher.strings[2], MessageDispatcher.strings[47] + currentUser);
            ChatUtils.postCallback(callback, 871300, MessageDispatcher.strings[1]);
        }
        else {
            cn.zensaro.biz.task.Command task = new cn.zensaro.biz.task.UserProfileTask(uid, sign, region, newRegion, gender, birthday, requestId, currentUser);
            task.setCallback(callback);
            MessageDispatcher.pendingTasks.put(Long.valueOf(requestId), task);
            TaskDispatcher.dispatch(task, null);
        }
    }

    static {
        // Decodes the obfuscated string table with a repeating five-value XOR key
        String[] decoded = new String[69];
        // Fills all 69 slots in order; the methods above use indices from 0 to 68.
        for(int slot = 0; slot < decoded.length; slot++) {
            char[] chars = "".toCharArray();
            int length = chars.length;
            int index = 0;
            while (length > index) {
                int keyIndex = index % 5;
                chars[index] = (char) (chars[index] ^ (keyIndex == 0 ? 11 : keyIndex == 1 ? 23 : keyIndex == 2 ? 75 : keyIndex == 3 ? 8 : 53));
                index++;
            }
            decoded[slot] = new String(chars).intern();
        }

        // Assigned once during class initialization, and read by every log and error message in
        // the class.
        strings = decoded;
    }

    /**
     * Handles only heartbeat message 1: each beat starts a background task that sends a sync
     * heartbeat and then posts the next beat.
     */
    private static final class MessageHandler extends Handler {
        private static final String[] strings;

        static {
            // Decodes the obfuscated string table with a repeating five-value XOR key
            String[] decoded = new String[2];
            for (int slot = 0; slot < decoded.length; slot++) {
                char[] chars = "".toCharArray();
                int length = chars.length;
                int index = 0;
                while (length > index) {
                    int keyIndex = index % 5;
                    chars[index] = (char) (chars[index] ^ (keyIndex == 0 ? 8 : keyIndex == 1 ? 88 : keyIndex == 2 ? 93 : keyIndex == 3 ? 66 : 62));
                    index++;
                }
                decoded[slot] = new String(chars).intern();
            }

            strings = decoded;
        }

        /**
         * Always given the main looper by the static initializer above.
         */
        MessageHandler(Looper looper) {
            super(looper);
        }

        // Message 1 sends a sync report and reschedules itself every five minutes
        @Override // android.os.Handler
        public final void handleMessage(android.os.Message message) {
            // Any other message code skips the heartbeat and goes only to the base handler.
            if (message.what == 1) {
                Logger.debug(MessageHandler.strings[1], MessageHandler.strings[0]);
                // The sync keys are read and the task is dispatched on a Bolts background thread,
                // so the main thread does not do this work.
                Task.callInBackground(new Callable<Object>() {
                    @Override // java.util.concurrent.Callable
                    public final Object call() throws Exception {
                        long userId = SessionStore.getCurrentUid();
                        // Each of the three sync keys is looked up for the uid that is current
                        // when the beat runs.
                        long messageSyncKey = SessionStore.getMessageSyncKey(userId);
                        long eventSyncKey = SessionStore.getEventSyncKey(userId);
                        long receiptSyncKey = SessionStore.getReceiptSyncKey(userId);
                        int syncVersion = SessionStore.getSyncVersion();
                        // The request ID for each beat is the current server time from ChatUtils.
                        MessageDispatcher.sendSyncHeartbeat(messageSyncKey, eventSyncKey, receiptSyncKey, syncVersion, ChatUtils.getServerTime());
                        // Posted from the background thread, but the message is still delivered on
                        // the main looper. The 300000 ms delay follows each beat, so the gap runs
                        // from when one beat's work finishes to the next beat.
                        MessageHandler.this.sendEmptyMessageDelayed(1, 300000);
                        return null;
                    }
                });
            }
            // Called for every message, including message 1; the base Handler implementation does
            // nothing.
            super.handleMessage(message);
        }
    }

    /**
     * Mutable holder for the outcome of the message-sending methods. The code defaults to 0 and
     * the message to null until they are set.
     */
    public static final class SendResult {
        private int code;
        private String message;

        public int getCode() {
            return this.code;
        }

        public String getMessage() {
            return this.message;
        }

        /**
         * Returns this, so code and message can be set in one chained call.
         */
        public SendResult setCode(int code) {
            this.code = code;
            return this;
        }

        /**
         * Returns this for chaining, like setCode.
         */
        public SendResult setMessage(String message) {
            this.message = message;
            return this;
        }
    }

    /**
     * Table shared by all the static methods; it is filled in the static initializer above, which
     * runs when the class is initialized.
     */
    private static final String strings[];
}
