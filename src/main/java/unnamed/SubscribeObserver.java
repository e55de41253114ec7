package unnamed;

public final class SubscribeObserver implements ConsumerCallback {

    public final DisposableStore disposables;

    public SubscribeObserver(DisposableStore disposableStore) {
        this.disposables = disposableStore;
    }

    @Override
    public void onError(Throwable e) throws Exception {
        ConsumerCallbacks.onError(this, e);
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerCallbacks.accept(this, o);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        SubscribeUtils.addDisposable(disposables, disposable);
    }
}
