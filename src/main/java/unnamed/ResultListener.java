package unnamed;

/**
 * Receives the result of an asynchronous job (the compressed images of an ImageCompressor).
 */
public interface ResultListener<T> {
}
