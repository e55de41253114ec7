package unnamed;

import cn.zensaro.biz.message.State;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The events this session has handled, by group (0 for events outside a group) and event id. */
public final class DataCacheManager {
    private static final DataCacheManager instance = new DataCacheManager();
    private final Map<String, Long> handledEvents = new ConcurrentHashMap<>();

    public static DataCacheManager getInstance() {
        return instance;
    }

    public boolean isEventHandled(long groupId, long eventId) {
        return handledEvents.containsKey(groupId + "/" + eventId);
    }

    public void markEventHandled(long groupId, long eventId, long ctime) {
        handledEvents.put(groupId + "/" + eventId, ctime);
    }

    /** Marks a batch of a group's events handled. */
    public void updateStates(long groupId, List<State> events) {
        for (State event : events) {
            markEventHandled(groupId, event.getEventId(), event.getCtime());
        }
    }

    public void clear() {
        handledEvents.clear();
    }
}
