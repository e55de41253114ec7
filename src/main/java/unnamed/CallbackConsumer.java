/*
 * Adapts a ResultCallback to the ConsumerCallback interface of RxJava streams. Each subscription's
 * Disposable is registered with RequestUtils under the wrapped callback, while accept and onError
 * pass this object and the value or error on to ConsumerDefaults.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.galvarel.app.base.common.callback.ResultCallback;

public final class CallbackConsumer implements ConsumerCallback {
    public final ResultCallback callback;

    @Override
    public void onError(Throwable th) throws Exception {
        ConsumerDefaults.onError(this, th);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerDefaults.accept(this, obj);
    }

    public CallbackConsumer(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        RequestUtils.addDisposable(this.callback, subscription);
    }
}
