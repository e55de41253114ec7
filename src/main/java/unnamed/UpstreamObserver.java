/*
 * Base for Observables built on another ObservableSource, which is kept in the protected upstream
 * field for subclasses.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

abstract class UpstreamObserver<T, U> extends Observable<U> {
    protected final ObservableSource<T> upstream;

    UpstreamObserver(ObservableSource<T> pathThrough) {
        this.upstream=pathThrough;
    }
}
