package unnamed;

/**
 * Turns a resource into another one of the same type (crop, scale, ...); the id names the
 * transformation in cache keys.
 */
public interface Transformation<T> {
    RecyclableResource<T> transform(RecyclableResource<T> resource, int outWidth, int outHeight);

    String getId();
}
