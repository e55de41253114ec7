package unnamed;

import java.util.Collection;

/** A cache of objects by key. */
public interface ObjectCache<K, V> {
    void put(K key, V value);

    V get(K key);

    Collection<V> values();

    void clear();
}
