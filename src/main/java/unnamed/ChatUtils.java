/*
 * Shared helpers for an IM client: readiness checks, argument validation, callback delivery, time
 * calculation, set trimming, member name lookup and sort orders. The public check methods log a
 * warning and, where a BasicCallback is given, post an error code to it before returning false, so
 * callers can just return on false. Callback delivery goes through dispatchCallback, which either
 * runs the callback at once or schedules it with bolts Task on the UI or background executor that
 * the callback asks for. The log and message strings come from the texts and progressTexts tables,
 * which the static initializer fills before any method can run.
 */
package unnamed;

import bolts.Task;
import android.text.TextUtils;

import cn.zensaro.biz.httptask.task.JsonModels;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.GroupAnnouncement;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class ChatUtils {
    private static final String[] texts;
    private static final String[] progressTexts;
    /**
     * Created lazily by getHttpClient; the synchronized getter guarantees only one instance, built
     * from the HTTP config read on the first call.
     */
    private static MediaHttpClient httpClient;

    public static synchronized MediaHttpClient getHttpClient() {
        if (null == httpClient) {
            httpClient = new MediaHttpClient(SessionStore.getHttpConfig());
        }
        return httpClient;
    }

    /**
     * Checks in a fixed order: initialization, then connection, then a signed-in user. Only the
     * first failure is reported, each with its own response code.
     */
    public static boolean checkReady(String caller, BasicCallback basicCallback) {
        if (!checkInitialized(caller)) {
            postCallback(basicCallback, 871308, texts[2]);
            return false;
        } else if (!SessionStore.isConnected()) {
            postCallback(basicCallback, 871310, texts[0]);
            return false;
        } else if (checkUserId(caller)) {
            return true;
        } else {
            postCallback(basicCallback, 871300, texts[1]);
            return false;
        }
    }

    /**
     * Synchronized so the read and the debug log of the time happen as one step per caller.
     */
    public static synchronized long getServerTime() {
        long time = ServerTimeProvider.getTime();
        Logger.debug(texts[5], texts[13] + time);
        return time;
    }

    // Server time at the last sync plus the local time elapsed since then.
    public static long getSyncedTime() {
        long serverTimeAtSync = SessionStore.getServerTimeAtSync();
        long localTimeAtSync = SessionStore.getLocalTimeAtSync();
        Logger.debug(texts[5], texts[18] + serverTimeAtSync + texts[19] + localTimeAtSync);
        // Example: server time 1000 and local time 400 at sync, local time now 700, gives 300
        // elapsed plus 1000, so 1300.
        return (System.currentTimeMillis() - localTimeAtSync) + serverTimeAtSync;
    }

    public static boolean checkUserId(String caller) {
        // A current uid of 0 is treated as no signed-in user.
        if (0 != SessionStore.getCurrentUid()) {
            return true;
        }
        Logger.warn(texts[5], caller + texts[12]);
        return false;
    }

    public static boolean checkInitialized(String caller) {
        if (AppContextHolder.appContext != null) {
            return true;
        }
        Logger.warn(texts[5], caller + texts[20]);
        return false;
    }

    /**
     * Same as checkReady but without the connection check, for operations that do not need a live
     * connection.
     */
    public static boolean checkInitAndUser(String caller, BasicCallback basicCallback) {
        if (!checkInitialized(caller)) {
            postCallback(basicCallback, 871308, texts[2]);
            return false;
        } else if (checkUserId(caller)) {
            return true;
        } else {
            postCallback(basicCallback, 871300, texts[1]);
            return false;
        }
    }

    // Only the first argument is checked.
    public static boolean checkNonNull(String caller, Object... objects) {
        // Callers must pass at least one argument, because objects[0] is read without a length
        // check.
        Object first = objects[0];
        if (first == null) {
            Logger.warn(texts[5], caller + texts[10]);
            return false;
        } else if ((first instanceof Collection) && !checkCollectionSize(caller, (Collection) first)) {
            return false;
        }
        return true;
    }

    // Only the first collection is checked.
    private static boolean checkCollectionSize(String caller, Collection... collections) {
        Collection first = collections[0];
        // An empty collection, one that holds a null element, or one with more than 500 elements
        // fails; exactly 500 passes. The null-element case returns false without logging.
        if (first.isEmpty()) {
            Logger.warn(texts[5], caller + texts[3]);
            return false;
        } else if (first.contains(null)) {
            return false;
        } else {
            if (500 < first.size()) {
                Logger.warn(texts[5], caller + texts[4]);
                return false;
            }
        }
        return true;
    }

    public static boolean checkNonEmpty(String caller, String... values) {
        if (values.length > 0) {
            for (int i = 0; i <= values.length - 1; i++) {
                // A value that is only whitespace counts as empty; the warning includes the index
                // of the first bad value.
                if (TextUtils.isEmpty(values[i]) || TextUtils.isEmpty(values[i].trim())) {
                    Logger.warn(texts[5], caller + texts[6] + i + texts[7]);
                    return false;
                }
            }
            return true;
        }
        // Passing no values at all is also a failure.
        Logger.warn(texts[5], caller + texts[8]);
        return false;
    }

    /**
     * Always delivers asynchronously; use dispatchCallback with immediately set to true to run on
     * the caller's thread.
     */
    public static void postCallback(BasicCallback callback, int responseCode, String responseMessage, Object... results) {
        dispatchCallback(false, callback, responseCode, responseMessage, results);
    }

    public static void dispatchCallback(boolean immediately, final BasicCallback callback, final int responseCode, final String responseMessage, final Object... results) {
        // A null callback is not an error here: nothing is delivered and only a debug message is
        // logged.
        if (callback != null) {
            if (immediately) {
                invokeCallback(callback, responseCode, responseMessage, results);
            } else {
                // The callback's own isRunInUIThread flag picks the executor, so UI callbacks land
                // on the main thread and others on a background thread.
                Task.call(new Callable<Void>() {
                    @Override
                    public final Void call() throws Exception {
                        ChatUtils.invokeCallback(callback, responseCode, responseMessage, results);
                        return null;
                    }
                }, callback.isRunInUIThread() ? Task.UI_THREAD_EXECUTOR : Task.BACKGROUND_EXECUTOR);
            }
        } else {
            Logger.debug(texts[5], texts[9]);
        }
    }

    /**
     * Each registered progress callback gets one task on its chosen executor. That task calls
     * postCallback, which schedules a second task on the same kind of executor, and it passes
     * response code 0 with the progress as a boxed Double result.
     */
    public static void notifyProgress(String targetId, String targetAppKey, int messageId, final double progress) {
        Collection<ProgressUpdateCallback> callbacks = MessageCache.getProgressCallbacks(targetId, targetAppKey, messageId);
        if (callbacks != null) {
            for (final ProgressUpdateCallback progressUpdateCallback : callbacks) {
                Task.call(new Callable<Void>() {
                    @Override
                    public final Void call() throws Exception {
                        // Catching Throwable means a failure for one callback is logged and does
                        // not stop delivery to the others.
                        try {
                            ChatUtils.postCallback(progressUpdateCallback, 0, progressTexts[1], Double.valueOf(progress));
                        } catch (Throwable th) {
                            Logger.logThrowable(progressTexts[0], progressTexts[2], th);
                        }
                        return null;
                    }
                }, progressUpdateCallback.isRunInUIThread() ? Task.UI_THREAD_EXECUTOR : Task.BACKGROUND_EXECUTOR);
            }
        }
    }

    private static void invokeCallback(BasicCallback callback, int responseCode, String responseMessage, Object... results) {
        // Exceptions from the callback are caught and logged here, so a faulty listener never
        // propagates into the dispatching code or the Task.
        try {
            callback.gotResult(responseCode, responseMessage, results);
        } catch (Exception e) {
            Logger.error(texts[5], texts[11] + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void finishCallbacks(String targetId, String targetAppKey, ConversationType targetType, int messageId, int responseCode, String responseMessage) {
        // The callbacks are read before their cache entry is removed, so they can still be
        // notified once the message's send state has been cleared.
        Collection<BasicCallback> callbacks = MessageCache.getResultCallbacks(targetId, targetAppKey, messageId);
        MessageCache.removeResultCallbacks(targetId, targetAppKey, messageId);
        // The send is marked finished before any result callback is scheduled.
        MessageCache.onSendFinished(targetId, targetAppKey, targetType, messageId);
        if (callbacks != null) {
            for (BasicCallback callback : callbacks) {
                postCallback(callback, responseCode, responseMessage);
            }
        }
    }

    // Drops elements of an oversized set and persists it under its key.
    public static void trimLargeSet(Set<Long> set, String key) {
        // Runs only when the set holds more than 500 ids. It keeps the elements from index 300 on
        // in iteration order, so 520 ids leave 220; which ids are dropped depends on the set's
        // iteration order.
        if (500 < set.size()) {
            Logger.debug(texts[5], texts[17] + set.size());
            ArrayList ids = new ArrayList(set);
            set.retainAll(ids.subList(300, ids.size()));
            // The key prefix chooses which store persists the trimmed set; a key that matches
            // neither prefix is trimmed in memory only.
            if (key.startsWith(texts[15])) {
                PrimaryIdSetStore.persist(key);
            } else if (key.startsWith(texts[14])) {
                SecondaryIdSetStore.persist(key);
            }
            Logger.debug(texts[5], texts[16] + set.size());
        }
    }

    public static List<String> getGroupMemberNames(long groupId, List<Long> userIds) {
        cn.zensaro.biz.model.InternalGroupInfo groupInfo = ContactManager.getInstance().getGroupInfo(groupId);
        // With no group info, names come from the user records alone; null userIds gives an empty
        // list.
        if (userIds == null || groupInfo == null) {
            return getUserNames(userIds);
        }
        List<String> names = new ArrayList<>();
        for (Long id : userIds) {
            long userId = id.longValue();
            // Prefers the member's group display name, then falls back to the user record. Ids
            // with neither are skipped, so the result can be shorter than userIds and positions
            // need not line up.
            GroupMemberInfo memberInfo = groupInfo.getMemberInfo(userId);
            if (memberInfo != null) {
                names.add(memberInfo.getDisplayName());
            } else {
                cn.zensaro.biz.model.InternalUserInfo user = ContactInfoManager.getInstance().loadUser(userId);
                if (user != null) {
                    names.add(user.getDisplayName(true));
                }
            }
        }
        return names;
    }

    private static List<String> getUserNames(List<Long> userIds) {
        List<String> names = new ArrayList<>();
        if (userIds != null) {
            for (UserInfo userInfo : ContactInfoManager.getInstance().getUsers(userIds)) {
                // Each returned UserInfo is cast to InternalUserInfo, so getUsers must return that
                // type.
                names.add(((cn.zensaro.biz.model.InternalUserInfo) userInfo).getDisplayName(true));
            }
        }
        return names;
    }

    // XOR-decodes an obfuscated literal of the outer class.
    private static String decodeText(String encoded) {
        // The key applied to each character depends on i % 5, so it repeats every five characters.
        // Interning makes equal decoded strings share one instance.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int position = i % 5;
            chars[i] = (char) (chars[i] ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 78 : 117 : 14 : 56 : 50));
        }
        return new String(chars).intern();
    }

    // XOR-decodes an obfuscated literal of the progress notification task.
    private static String decodeProgressText(String encoded) {
        // Same scheme as decodeText but with its own five-position key; the two decoders are not
        // interchangeable.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int position = i % 5;
            chars[i] = (char) (chars[i] ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 59 : 51 : 100 : 110 : 127));
        }
        return new String(chars).intern();
    }

    public static final class UserIdComparator implements Comparator {
        /**
         * Ascending by user ID.
         */
        public final int compare(Object o1, Object o2) {
            if (((UserInfo) o1).getUserID() > ((UserInfo) o2).getUserID()) {
                return 1;
            }
            return ((UserInfo) o1).getUserID() < ((UserInfo) o2).getUserID() ? -1 : 0;
        }
    }

    public static final class AnnouncementComparator implements Comparator {
        /**
         * Newest top time first; ties are broken by newest creation time first.
         */
        public final int compare(Object o1, Object o2) {
            if (((GroupAnnouncement) o1).getTopTime() > ((GroupAnnouncement) o2).getTopTime()) {
                return -1;
            }
            if (((GroupAnnouncement) o1).getTopTime() < ((GroupAnnouncement) o2).getTopTime()) {
                return 1;
            }
            if (((GroupAnnouncement) o1).getCtime() > ((GroupAnnouncement) o2).getCtime()) {
                return -1;
            }
            if (((GroupAnnouncement) o1).getCtime() < ((GroupAnnouncement) o2).getCtime()) {
                return 1;
            }
            return 0;
        }
    }

    public static final class BlacklistComparator implements Comparator {
        public final int compare(Object o1, Object o2) {
            // Newest ctime first; entries with equal ctime are ordered by ascending user ID of
            // their userInfo, which must not be null.
            if (((JsonModels.BlacklistEntity) o1).ctime > ((JsonModels.BlacklistEntity) o2).ctime) {
                return -1;
            }
            if (((JsonModels.BlacklistEntity) o1).ctime < ((JsonModels.BlacklistEntity) o2).ctime) {
                return 1;
            }
            if (((JsonModels.BlacklistEntity) o1).userInfo.getUserID() > ((JsonModels.BlacklistEntity) o2).userInfo.getUserID()) {
                return 1;
            }
            if (((JsonModels.BlacklistEntity) o1).userInfo.getUserID() < ((JsonModels.BlacklistEntity) o2).userInfo.getUserID()) {
                return -1;
            }
            return 0;
        }
    }

    public static final class MessageTimeComparator implements Comparator {
        /**
         * Ascending by creation time, so older messages come first.
         */
        public final int compare(Object o1, Object o2) {
            if (((Message) o1).getCreateTime() > ((Message) o2).getCreateTime()) {
                return 1;
            }
            return ((Message) o1).getCreateTime() < ((Message) o2).getCreateTime() ? -1 : 0;
        }
    }

    public static final class MemberComparator implements Comparator {
        public final int compare(Object o1, Object o2) {
            // Earliest join time first, then ascending uid; the uid tie-break casts to
            // GroupMember, so the members compared must be of that type.
            if (((GroupMemberInfo) o1).getJoinGroupTime() > ((GroupMemberInfo) o2).getJoinGroupTime()) {
                return 1;
            }
            if (((GroupMemberInfo) o1).getJoinGroupTime() < ((GroupMemberInfo) o2).getJoinGroupTime()) {
                return -1;
            }
            if (((cn.zensaro.biz.model.GroupMember) o1).getUid() > ((cn.zensaro.biz.model.GroupMember) o2).getUid()) {
                return 1;
            }
            if (((cn.zensaro.biz.model.GroupMember) o1).getUid() < ((cn.zensaro.biz.model.GroupMember) o2).getUid()) {
                return -1;
            }
            return 0;
        }
    }

    public static final class LongComparator implements Comparator {
        public final int compare(Object o1, Object o2) {
            // Ascending numeric order; comparing with greater and less than avoids the overflow
            // that subtracting two longs could cause.
            if (((Long) o1).longValue() > ((Long) o2).longValue()) {
                return 1;
            }
            return ((Long) o1).longValue() < ((Long) o2).longValue() ? -1 : 0;
        }
    }

    static {
        // The decoded tables are read by position: the methods above use texts indices 0 to 20 and
        // progressTexts indices 0 to 2. Each table must keep its order and length, or an index
        // will point at the wrong string or throw.
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[21];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = decodeText(encoded[i]);
        }
        texts = decoded;

        String[] encodedProgress = {"", "", ""};
        String[] decodedProgress = new String[3];
        for (int i = 0; i < encodedProgress.length; i++) {
            decodedProgress[i] = decodeProgressText(encodedProgress[i]);
        }
        progressTexts = decodedProgress;
    }
}
