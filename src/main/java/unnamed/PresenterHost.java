package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A request's result callback bound to a screen (an activity or a fragment): its requests end
 * when the screen is destroyed.
 */
public abstract class PresenterHost<T> extends DisposableStore {

    public PresenterHost(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        });
    }

    public abstract void onSuccess(T data);

    public abstract void onFailed(int code, String msg);
}
