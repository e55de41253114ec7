/*
 * Registers each subscription's disposable with the DisposableStore given at construction, through
 * RequestUtils.addDisposable; errors and values go to ConsumerDefaults with this consumer passed
 * along.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class StoreSubscribeConsumer implements ConsumerCallback {
    public final DisposableStore owner;

    public StoreSubscribeConsumer(DisposableStore disposableStore) {
        this.owner = disposableStore;
    }

    @Override
    public void onError(Throwable error) throws Exception {
        ConsumerDefaults.onError(this, error);
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerDefaults.accept(this, value);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        RequestUtils.addDisposable(this.owner, disposable);
    }
}
