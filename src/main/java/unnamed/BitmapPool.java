package unnamed;

/**
 * The image engine's pool of reusable bitmaps.
 */
public interface BitmapPool {
}
