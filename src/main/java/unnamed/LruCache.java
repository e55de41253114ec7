/*
 * Size-bounded cache that evicts the least recently used entries. The LinkedHashMap keeps access
 * order, so get and put move an entry to the tail and the head is the eldest. put adds each item's
 * getSize cost to a running total, then evicts from the head until the total is at most maxSize,
 * reporting each removal through onItemEvicted.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    private final LinkedHashMap<T, Y> cache = new LinkedHashMap<>(100, 0.75F, true);
    private final int initialMaxSize;
    private int maxSize;
    private int size = 0;

    public LruCache(int size) {
        initialMaxSize = size;
        maxSize = size;
    }

    private void trimToSize() {
        evictToSize(maxSize);
    }

    public void clearMemory() {
        evictToSize(0);
    }

    public Y get(T key) {
        return cache.get(key);
    }

    public int size() {
        return size;
    }

    protected int getSize(Y item) {
        return 1;
    }

    protected void onItemEvicted(T key, Y item) {
    }

    public Y put(T key, Y item) {
        // An item whose size alone reaches maxSize is never stored; it is reported as evicted at
        // once and null is returned. With maxSize 10 and the default size of 1 per item, putting
        // an 11th item pushes the total to 11, and trimToSize evicts the eldest entry.
        if (getSize(item) >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        final Y result = cache.put(key, item);
        if (item != null) {
            size += getSize(item);
        }
        if (result != null) {
            size -= getSize(result);
        }

        trimToSize();
        return result;
    }

    public Y remove(T key) {
        final Y value = cache.remove(key);
        if (value != null) {
            size -= getSize(value);
        }
        return value;
    }

    protected void evictToSize(int size) {
        while (this.size > size) {
            // Because the map keeps access order, the first entry is the least recently used one.
            final Map.Entry<T, Y> last = cache.entrySet().iterator().next();
            final Y value = last.getValue();
            this.size -= getSize(value);
            final T key = last.getKey();
            cache.remove(key);
            onItemEvicted(key, value);
        }
    }
}
