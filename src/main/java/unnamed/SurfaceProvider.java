/*
 * Supplies a Surface along with a CountDownLatch that callers obtain through the same provider.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.CountDownLatch;

public interface SurfaceProvider {
    Surface getSurface();

    CountDownLatch getLatch();
}
