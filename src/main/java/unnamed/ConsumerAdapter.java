package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Error and value handling come from ConsumerDefaults. Only onSubscribe is specific to this class.
 */
public final class ConsumerAdapter implements ConsumerCallback {

    public final PresenterHost host;

    public ConsumerAdapter(PresenterHost host) {
        this.host = host;
    }

    @Override
    public void onError(final Throwable throwable) throws Exception {
        ConsumerDefaults.onError(this, throwable);
    }

    @Override
    public void accept(final Object t) throws Exception {
        ConsumerDefaults.accept(this, t);
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        // Hands the disposable to host so it is managed there, not here.
        RequestUtils.addDisposable(host, disposable);
    }
}
