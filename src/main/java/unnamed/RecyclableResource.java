package unnamed;

/**
 * A value held by the image engine, with its size and a way to give it back.
 */
public interface RecyclableResource<T> {
    T get();

    int getSize();

    void recycle();
}
