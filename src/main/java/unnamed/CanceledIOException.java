/*
 * An IOException subtype with no message or cause of its own.
 */
package unnamed;

import java.io.IOException;

public final class CanceledIOException extends IOException {

  public CanceledIOException() {
  }
}
