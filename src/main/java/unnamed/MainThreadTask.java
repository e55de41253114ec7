/*
 * A single-method callback handed a result of type T.
 */
package unnamed;

public interface MainThreadTask<T> {
    void onMainThread(T result);
}
