package unnamed;

/**
 * The image engine's disk cache.
 */
public interface DiskCacheStore {
    interface Factory {
    }
}
