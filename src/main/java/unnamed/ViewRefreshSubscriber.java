/*
 * Lets a Presenter act as a ConsumerCallback: onError and accept forward to ConsumerDefaults, and
 * onSubscribe hands each Disposable, with the presenter, to RequestUtils.addDisposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class ViewRefreshSubscriber implements ConsumerCallback {

    public final Presenter presenter;

    public ViewRefreshSubscriber(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable error) throws Exception {
        ConsumerDefaults.onError(this, error);
    }

    @Override
    public void accept(Object t) throws Exception {
        ConsumerDefaults.accept(this, t);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        RequestUtils.addDisposable(presenter, disposable);
    }
}
