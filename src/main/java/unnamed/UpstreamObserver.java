package unnamed;

abstract class UpstreamObserver<T, U> extends AbstractObservable<U> {
    protected final ObservableSource<T> upstream;

    UpstreamObserver(ObservableSource<T> pathThrough) {
        this.upstream=pathThrough;
    }
}
