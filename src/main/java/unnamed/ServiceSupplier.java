/*
 * A one-method supplier whose get PreloaderFactory runs on a background thread.
 */
package unnamed;

public interface ServiceSupplier<T> {
    T get();
}
