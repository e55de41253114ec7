/*
 * Implements ConsumerCallback by passing onError and accept to ConsumerDefaults. Each
 * subscription's Disposable is registered in the given DisposableStore through
 * RequestUtils.addDisposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class SubscribeObserver implements ConsumerCallback {

    public final DisposableStore disposables;

    public SubscribeObserver(DisposableStore disposableStore) {
        this.disposables = disposableStore;
    }

    @Override
    public void onError(Throwable e) throws Exception {
        ConsumerDefaults.onError(this, e);
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerDefaults.accept(this, o);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        RequestUtils.addDisposable(disposables, disposable);
    }
}
