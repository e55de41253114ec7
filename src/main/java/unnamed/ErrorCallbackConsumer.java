/*
 * Adapts a ResultCallback to the ConsumerCallback contract: values and errors go, together with
 * this instance, to the shared ConsumerDefaults handlers.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.galvarel.app.base.common.callback.ResultCallback;

public final class ErrorCallbackConsumer implements ConsumerCallback {

    public final ResultCallback callback;

    public ErrorCallbackConsumer(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object response) throws Exception {
        ConsumerDefaults.accept(this, response);
    }

    @Override
    public void onError(Throwable error) throws Exception {
        ConsumerDefaults.onError(this, error);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Hands the subscription's Disposable, together with the callback, to RequestUtils; this
        // happens before any value arrives.
        RequestUtils.addDisposable(callback, disposable);
    }
}
