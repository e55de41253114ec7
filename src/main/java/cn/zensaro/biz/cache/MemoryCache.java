/*
 * A map-backed ObjectCache that is kept in memory and is safe to call from several threads.
 */
package cn.zensaro.biz.cache;

import unnamed.ObjectCache;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** An {@link ObjectCache} kept in memory for the session. */
public final class MemoryCache<K, V> implements ObjectCache<K, V> {
    /**
     * ConcurrentHashMap rejects null, so putting a null key or value throws NullPointerException
     * and getting with a null key throws too.
     */
    private final Map<K, V> entries = new ConcurrentHashMap<>();

    @Override
    public void put(K key, V value) {
        entries.put(key, value);
    }

    @Override
    public V get(K key) {
        return entries.get(key);
    }

    @Override
    public Collection<V> values() {
        // This returns a live view of the map, so later put or clear calls show up in it.
        return entries.values();
    }

    @Override
    public void clear() {
        entries.clear();
    }
}
