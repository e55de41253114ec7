/*
 * Reports the end of an operation, either with a file path on success or as a bare error.
 */
package unnamed;

public interface ResultCallback {

  void onSuccess(String path);

  void onError();
}
