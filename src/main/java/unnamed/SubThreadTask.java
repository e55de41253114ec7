/*
 * Single-method task that yields a T and may throw any exception.
 */
package unnamed;

public interface SubThreadTask<T> {
   T onSubThread() throws Exception;
}
