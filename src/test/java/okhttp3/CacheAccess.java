package okhttp3;

import okhttp3.internal.cache.InternalCache;

/** Hands a test okhttp's disk cache in the form that a cache interceptor takes. */
public final class CacheAccess {
    public static InternalCache of(Cache cache) {
        return cache.internalCache;
    }
}
