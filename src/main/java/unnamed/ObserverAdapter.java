/*
 * Adapts a PresenterHost to ConsumerCallback: errors and values go to the ConsumerDefaults
 * handlers, and each subscription's Disposable is registered with the host through RequestUtils.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class ObserverAdapter implements ConsumerCallback {

    public final PresenterHost observer;


    public ObserverAdapter(PresenterHost observer) {
        this.observer = observer;
    }


    @Override
    public void onError(Throwable e) throws Exception {
        ConsumerDefaults.onError(this, e);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerDefaults.accept(this, obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        RequestUtils.addDisposable(observer, disposable);
    }

}
