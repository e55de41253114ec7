/*
 * Contract for cache keys: equality and hashing for in-memory lookups, plus writing the key into a
 * MessageDigest to build a disk cache key.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public interface CacheKey {
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException;
}
