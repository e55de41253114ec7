package unnamed;

/**
 * A memory cache bounded by the total size of its resources, dropping the least recently used.
 */
public class SizedMemoryCache extends LruCache<CacheKey, RecyclableResource<?>> implements MemoryCache {
    public SizedMemoryCache(int size) {
        super(size);
    }

    @Override
    protected int getSize(RecyclableResource<?> item) {
        return item.getSize();
    }
}
