package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** User ids by user name and app key, as the session has learnt them. */
public final class UserIdCache {
    private static final Map<String, Long> ids = new ConcurrentHashMap<>();

    private UserIdCache() {
    }

    public static long get(String userName, String appKey) {
        Long id = ids.get(userName + "/" + appKey);
        return id == null ? 0 : id;
    }

    public static void put(String userName, String appKey, long userId) {
        ids.put(userName + "/" + appKey, userId);
    }

    public static void clear() {
        ids.clear();
    }
}
