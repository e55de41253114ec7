package unnamed;

import androidx.annotation.NonNull;

/** The main-thread half of a task whose other half is a SubThreadTask. */
public interface MainThreadTask<T> {
    void onMainThread(@NonNull T result);
}
