package unnamed;

/**
 * Converts a resource of one type into a resource of another type.
 */
public interface Transcoder<T, Z> {
    RecyclableResource<Z> transcode(RecyclableResource<T> toTranscode);
}
