package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/** The shared bodies of ConsumerCallback's accept and onError. */
public final class ConsumerDefaults {

    private ConsumerDefaults() {
    }

    /** The value that RxJava hands to an onSubscribe consumer is the request's Disposable. */
    public static void accept(ConsumerCallback callback, Object value) {
        callback.onSubscribe((Disposable) value);
    }

    /** An error on the subscribe side has no subscriber left to take it: RxJava's handler does. */
    public static void onError(ConsumerCallback callback, Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
