package unnamed;

/**
 * The image engine's in-memory cache of decoded resources.
 */
public interface MemoryCache {
}
