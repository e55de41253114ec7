package unnamed;

import java.io.IOException;

public interface Cancellable
{
    /**
     * Returns true if this operation has been cancelled.
     *
     */
    boolean isCancelled();

    class CancelledException extends IOException {}
}
