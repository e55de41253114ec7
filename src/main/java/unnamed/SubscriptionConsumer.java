package unnamed;

import io.reactivex.disposables.Disposable;

public final class SubscriptionConsumer implements ConsumerCallback {
    public final PresenterHost host;

    public SubscriptionConsumer(PresenterHost presenterHost) {
        this.host = presenterHost;
    }

    @Override
    public void onError(Throwable th) throws Exception {
        ConsumerDefaults.onError(this, th);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerDefaults.accept(this, obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        RequestUtils.addDisposable(this.host, disposable);
    }
}
