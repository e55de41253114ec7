/*
 * Holds one host of type T and leaves every host-specific step, from issuing requests to the
 * context, the rationale check and the fragment manager, to subclasses.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/** Requests permissions through a host (an activity or a fragment). */
public abstract class HostPermissionRequester<T> {

    private final T host;

    public HostPermissionRequester(T host) {
        this.host = host;
    }

    public T getHost() {
        return host;
    }

    public abstract void requestPermissions(int requestCode, @NonNull String... permissions);

    public abstract Context getContext();

    public abstract boolean shouldShowRationale(@NonNull String permission);

    public abstract FragmentManager getFragmentManager();
}
