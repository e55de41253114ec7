/*
 * Lets a ResultCallback act as a ConsumerCallback: onError and accept forward to the shared
 * ConsumerDefaults handlers, and onSubscribe hands each Disposable, together with the callback, to
 * RequestUtils.addDisposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.galvarel.app.base.common.callback.ResultCallback;

public final class CallbackSubscriber implements ConsumerCallback {

    public final ResultCallback callback;

    public CallbackSubscriber(ResultCallback callback) {
        this.callback = callback;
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
      RequestUtils.addDisposable(callback, disposable);
    }
}
