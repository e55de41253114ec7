/*
 * Session-wide static registry: result and progress callbacks are grouped per message under a
 * targetId/appKey/messageId key, and a separate set tracks in-flight messages under that key
 * prefixed with the conversation type. clear empties all three.
 */
package unnamed;

import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The messages being sent in this session, and the callbacks waiting for each message's send
 * result and upload progress, keyed by target, app key and message id.
 */
public final class MessageCache {
    private static final Map<String, List<BasicCallback>> resultCallbacks = new ConcurrentHashMap<>();
    private static final Map<String, List<ProgressUpdateCallback>> progressCallbacks = new ConcurrentHashMap<>();
    /**
     * A plain HashSet, so every access goes through the synchronized methods.
     */
    private static final Set<String> sending = new HashSet<>();

    private MessageCache() {
    }

    private static String key(String targetId, String appKey, int messageId) {
        // E.g. target "u1", app key "k" and message 5 give "u1/k/5".
        return targetId + "/" + appKey + "/" + messageId;
    }

    public static void addResultCallback(String targetId, String appKey, int messageId, BasicCallback callback) {
        String key = key(targetId, appKey, messageId);
        List<BasicCallback> callbacks = resultCallbacks.get(key);
        if (callbacks == null) {
            // Copy-on-write, so a caller can iterate the returned callbacks while another thread
            // adds one.
            callbacks = new CopyOnWriteArrayList<>();
            resultCallbacks.put(key, callbacks);
        }
        callbacks.add(callback);
    }

    public static Collection<BasicCallback> getResultCallbacks(String targetId, String appKey, int messageId) {
        // Null when nothing is registered; otherwise the stored list itself.
        return resultCallbacks.get(key(targetId, appKey, messageId));
    }

    public static void removeResultCallbacks(String targetId, String appKey, int messageId) {
        resultCallbacks.remove(key(targetId, appKey, messageId));
    }

    public static Collection<ProgressUpdateCallback> getProgressCallbacks(String targetId, String appKey, int messageId) {
        return progressCallbacks.get(key(targetId, appKey, messageId));
    }

    public static void removeProgressCallbacks(String targetId, String appKey, int messageId) {
        progressCallbacks.remove(key(targetId, appKey, messageId));
    }

    public static synchronized void markSending(String targetId, String appKey, ConversationType type, int messageId) {
        // Prefixed with the type's string form, so the same message key under two conversation
        // types is tracked apart.
        sending.add(type + "/" + key(targetId, appKey, messageId));
    }

    public static synchronized void onSendFinished(String targetId, String appKey, ConversationType type, int messageId) {
        sending.remove(type + "/" + key(targetId, appKey, messageId));
    }

    /**
     * The lock covers only the set; the two maps are concurrent on their own.
     */
    public static synchronized void clear() {
        resultCallbacks.clear();
        progressCallbacks.clear();
        sending.clear();
    }
}
