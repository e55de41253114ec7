package unnamed;

/**
 * A bitmap pool that holds at most maxSize bytes.
 */
public class SizedBitmapPool implements BitmapPool {
    final int maxSize;

    public SizedBitmapPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
