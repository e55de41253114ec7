/*
 * Observer bound to a PresenterHost: each subscription's Disposable is registered with the host
 * through RequestUtils, while values and errors go to ConsumerDefaults.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class ViewObserver implements ConsumerCallback{

    public final PresenterHost view;

    public ViewObserver(PresenterHost view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable t) throws Exception {
        ConsumerDefaults.onError(this, t);
    }

    @Override
    public void accept(final Object t) throws Exception {
        ConsumerDefaults.accept(this, t);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        RequestUtils.addDisposable(view, d);
    }
}
