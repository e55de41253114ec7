/*
 * Consumer callback bound to a single presenter; one instance serves every callback of the
 * subscriptions it is given.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * onSubscribe passes the disposable and the presenter to RequestUtils.addDisposable;
 * the other callbacks go to ConsumerDefaults.
 */
public final class PresenterRequestSubscribeConsumer implements ConsumerCallback {
    /**
     * Final and set once, so every disposable from this consumer reaches the same presenter.
     */
    public final PresenterHost owner;

    public PresenterRequestSubscribeConsumer(PresenterHost presenterHost) {
        this.owner = presenterHost;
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
