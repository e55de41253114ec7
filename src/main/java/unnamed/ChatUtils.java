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
    private static MediaHttpClient httpClient;

    public static synchronized MediaHttpClient getHttpClient() {
        if (null == httpClient) {
            httpClient = new MediaHttpClient(SessionStore.getHttpConfig());
        }
        return httpClient;
    }

    public static boolean checkReady(String str, BasicCallback basicCallback) {
        if (!checkInitialized(str)) {
            postCallback(basicCallback, 871308, texts[2]);
            return false;
        } else if (!SessionStore.isConnected()) {
            postCallback(basicCallback, 871310, texts[0]);
            return false;
        } else if (checkUserId(str)) {
            return true;
        } else {
            postCallback(basicCallback, 871300, texts[1]);
            return false;
        }
    }

    public static synchronized long getServerTime() {
        long k = ServerTimeProvider.getTime();
        Logger.debug(texts[5], texts[13] + k);
        return k;
    }

    // Server time at the last sync plus the local time elapsed since then.
    public static long getSyncedTime() {
        long serverTimeAtSync = SessionStore.getServerTimeAtSync();
        long localTimeAtSync = SessionStore.getLocalTimeAtSync();
        Logger.debug(texts[5], texts[18] + serverTimeAtSync + texts[19] + localTimeAtSync);
        return (System.currentTimeMillis() - localTimeAtSync) + serverTimeAtSync;
    }

    public static boolean checkUserId(String str) {
        if (0 != SessionStore.getCurrentUid()) {
            return true;
        }
        Logger.warn(texts[5], str + texts[12]);
        return false;
    }

    public static boolean checkInitialized(String str) {
        if (AppContextHolder.appContext != null) {
            return true;
        }
        Logger.warn(texts[5], str + texts[20]);
        return false;
    }

    public static boolean checkInitAndUser(String str, BasicCallback basicCallback) {
        if (!checkInitialized(str)) {
            postCallback(basicCallback, 871308, texts[2]);
            return false;
        } else if (checkUserId(str)) {
            return true;
        } else {
            postCallback(basicCallback, 871300, texts[1]);
            return false;
        }
    }

    // Only the first argument is checked.
    public static boolean checkNonNull(String str, Object... objArr) {
        Object obj = objArr[0];
        if (obj == null) {
            Logger.warn(texts[5], str + texts[10]);
            return false;
        } else if ((obj instanceof Collection) && !checkCollectionSize(str, (Collection) obj)) {
            return false;
        }
        return true;
    }

    // Only the first collection is checked.
    private static boolean checkCollectionSize(String str, Collection... collectionArr) {
        Collection collection = collectionArr[0];
        if (collection.isEmpty()) {
            Logger.warn(texts[5], str + texts[3]);
            return false;
        } else if (collection.contains(null)) {
            return false;
        } else {
            if (500 < collection.size()) {
                Logger.warn(texts[5], str + texts[4]);
                return false;
            }
        }
        return true;
    }

    public static boolean checkNonEmpty(String str, String... strArr) {
        if (strArr.length > 0) {
            for (int i = 0; i <= strArr.length - 1; i++) {
                if (TextUtils.isEmpty(strArr[i]) || TextUtils.isEmpty(strArr[i].trim())) {
                    Logger.warn(texts[5], str + texts[6] + i + texts[7]);
                    return false;
                }
            }
            return true;
        }
        Logger.warn(texts[5], str + texts[8]);
        return false;
    }

    public static void postCallback(BasicCallback basicCallback, int i, String str, Object... objArr) {
        dispatchCallback(false, basicCallback, i, str, objArr);
    }

    public static void dispatchCallback(boolean z, final BasicCallback basicCallback, final int i, final String str, final Object... objArr) {
        if (basicCallback != null) {
            if (z) {
                invokeCallback(basicCallback, i, str, objArr);
            } else {
                Task.call(new Callable<Void>() {
                    @Override
                    public final Void call() throws Exception {
                        ChatUtils.invokeCallback(basicCallback, i, str, objArr);
                        return null;
                    }
                }, basicCallback.isRunInUIThread() ? Task.UI_THREAD_EXECUTOR : Task.BACKGROUND_EXECUTOR);
            }
        } else {
            Logger.debug(texts[5], texts[9]);
        }
    }

    public static void notifyProgress(String str, String str2, int i, final double d) {
        Collection<ProgressUpdateCallback> callbacks = MessageCache.getProgressCallbacks(str, str2, i);
        if (callbacks != null) {
            for (final ProgressUpdateCallback progressUpdateCallback : callbacks) {
                Task.call(new Callable<Void>() {
                    @Override
                    public final Void call() throws Exception {
                        try {
                            ChatUtils.postCallback(progressUpdateCallback, 0, progressTexts[1], Double.valueOf(d));
                        } catch (Throwable th) {
                            Logger.logThrowable(progressTexts[0], progressTexts[2], th);
                        }
                        return null;
                    }
                }, progressUpdateCallback.isRunInUIThread() ? Task.UI_THREAD_EXECUTOR : Task.BACKGROUND_EXECUTOR);
            }
        }
    }

    private static void invokeCallback(BasicCallback basicCallback, int i, String str, Object... objArr) {
        try {
            basicCallback.gotResult(i, str, objArr);
        } catch (Exception e) {
            Logger.error(texts[5], texts[11] + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void finishCallbacks(String str, String str2, ConversationType conversationType, int i, int i2, String str3) {
        Collection<BasicCallback> callbacks = MessageCache.getResultCallbacks(str, str2, i);
        MessageCache.removeResultCallbacks(str, str2, i);
        MessageCache.onSendFinished(str, str2, conversationType, i);
        if (callbacks != null) {
            for (BasicCallback postCallback : callbacks) {
                postCallback(postCallback, i2, str3);
            }
        }
    }

    // Drops elements of an oversized set and persists it under its key.
    public static void trimLargeSet(Set<Long> set, String str) {
        if (500 < set.size()) {
            Logger.debug(texts[5], texts[17] + set.size());
            ArrayList arrayList = new ArrayList(set);
            set.retainAll(arrayList.subList(300, arrayList.size()));
            if (str.startsWith(texts[15])) {
                PrimaryIdSetStore.persist(str);
            } else if (str.startsWith(texts[14])) {
                SecondaryIdSetStore.persist(str);
            }
            Logger.debug(texts[5], texts[16] + set.size());
        }
    }

    public static List<String> getGroupMemberNames(long j, List<Long> list) {
        cn.zensaro.biz.model.InternalGroupInfo groupInfo = ContactManager.getInstance().getGroupInfo(j);
        if (list == null || groupInfo == null) {
            return getUserNames(list);
        }
        List<String> arrayList = new ArrayList<>();
        for (Long uid : list) {
            long uid2 = uid.longValue();
            GroupMemberInfo memberInfo = groupInfo.getMemberInfo(uid2);
            if (memberInfo != null) {
                arrayList.add(memberInfo.getDisplayName());
            } else {
                cn.zensaro.biz.model.InternalUserInfo loadUser = ContactInfoManager.getInstance().loadUser(uid2);
                if (loadUser != null) {
                    arrayList.add(loadUser.getDisplayName(true));
                }
            }
        }
        return arrayList;
    }

    private static List<String> getUserNames(List<Long> list) {
        List<String> arrayList = new ArrayList<>();
        if (list != null) {
            for (UserInfo userInfo : ContactInfoManager.getInstance().getUsers(list)) {
                arrayList.add(((cn.zensaro.biz.model.InternalUserInfo) userInfo).getDisplayName(true));
            }
        }
        return arrayList;
    }

    // XOR-decodes an obfuscated literal of the outer class.
    private static String decodeText(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int position = i % 5;
            chars[i] = (char) (chars[i] ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 78 : 117 : 14 : 56 : 50));
        }
        return new String(chars).intern();
    }

    // XOR-decodes an obfuscated literal of the progress notification task.
    private static String decodeProgressText(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int position = i % 5;
            chars[i] = (char) (chars[i] ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 59 : 51 : 100 : 110 : 127));
        }
        return new String(chars).intern();
    }

    public static final class UserIdComparator implements Comparator {
        public final int compare(Object o, Object o1) {
            if (((UserInfo) o).getUserID() > ((UserInfo) o1).getUserID()) {
                return 1;
            }
            return ((UserInfo) o).getUserID() < ((UserInfo) o1).getUserID() ? -1 : 0;
        }
    }

    public static final class AnnouncementComparator implements Comparator {
        public final int compare(Object o, Object o1) {
            if (((GroupAnnouncement) o).getTopTime() > ((GroupAnnouncement) o1).getTopTime()) {
                return -1;
            }
            if (((GroupAnnouncement) o).getTopTime() < ((GroupAnnouncement) o1).getTopTime()) {
                return 1;
            }
            if (((GroupAnnouncement) o).getCtime() > ((GroupAnnouncement) o1).getCtime()) {
                return -1;
            }
            if (((GroupAnnouncement) o).getCtime() < ((GroupAnnouncement) o1).getCtime()) {
                return 1;
            }
            return 0;
        }
    }

    public static final class BlacklistComparator implements Comparator {
        public final int compare(Object o, Object o1) {
            if (((JsonModels.BlacklistEntity) o).ctime > ((JsonModels.BlacklistEntity) o1).ctime) {
                return -1;
            }
            if (((JsonModels.BlacklistEntity) o).ctime < ((JsonModels.BlacklistEntity) o1).ctime) {
                return 1;
            }
            if (((JsonModels.BlacklistEntity) o).userInfo.getUserID() > ((JsonModels.BlacklistEntity) o1).userInfo.getUserID()) {
                return 1;
            }
            if (((JsonModels.BlacklistEntity) o).userInfo.getUserID() < ((JsonModels.BlacklistEntity) o1).userInfo.getUserID()) {
                return -1;
            }
            return 0;
        }
    }

    public static final class MessageTimeComparator implements Comparator {
        public final int compare(Object o, Object o1) {
            if (((Message) o).getCreateTime() > ((Message) o1).getCreateTime()) {
                return 1;
            }
            return ((Message) o).getCreateTime() < ((Message) o1).getCreateTime() ? -1 : 0;
        }
    }

    public static final class MemberComparator implements Comparator {
        public final int compare(Object o, Object o1) {
            if (((GroupMemberInfo) o).getJoinGroupTime() > ((GroupMemberInfo) o1).getJoinGroupTime()) {
                return 1;
            }
            if (((GroupMemberInfo) o).getJoinGroupTime() < ((GroupMemberInfo) o1).getJoinGroupTime()) {
                return -1;
            }
            if (((cn.zensaro.biz.model.GroupMember) o).getUid() > ((cn.zensaro.biz.model.GroupMember) o1).getUid()) {
                return 1;
            }
            if (((cn.zensaro.biz.model.GroupMember) o).getUid() < ((cn.zensaro.biz.model.GroupMember) o1).getUid()) {
                return -1;
            }
            return 0;
        }
    }

    public static final class LongComparator implements Comparator {
        public final int compare(Object o, Object o1) {
            if (((Long) o).longValue() > ((Long) o1).longValue()) {
                return 1;
            }
            return ((Long) o).longValue() < ((Long) o1).longValue() ? -1 : 0;
        }
    }

    static {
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
