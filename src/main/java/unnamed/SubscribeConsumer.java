/*
 * Connects an Rx subscription to a Presenter. Errors and values go to ConsumerDefaults, and each
 * Disposable received on subscribe is registered with RequestUtils under host.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class SubscribeConsumer implements ConsumerCallback {

    public final Presenter host;

    public SubscribeConsumer(Presenter host) {
        this.host = host;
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
        RequestUtils.addDisposable(host, disposable);
    }
}
