package unnamed;

/**
 * The result of saving an image.
 */
public interface SaveCallback {
}
