package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/** Sets of ids kept across sessions under their keys. */
public final class PrimaryIdSetStore {
    private static final Map<String, Set<Long>> sets = new ConcurrentHashMap<>();

    private PrimaryIdSetStore() {
    }

    /** Writes the set kept under the key to the app's preferences. */
    public static void persist(String key) {
        Set<Long> set = sets.get(key);
        if (set != null && AppContextHolder.appContext != null) {
            AppContextHolder.appContext.getSharedPreferences("im_id_sets", Context.MODE_PRIVATE).edit()
                    .putString(key, set.toString()).apply();
        }
    }
}
