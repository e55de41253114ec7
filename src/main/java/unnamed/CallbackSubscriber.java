package unnamed;

import com.galvarel.app.base.common.callback.ResultCallback;

public final class CallbackSubscriber implements RxConsumer {

    public final ResultCallback callback;

    public CallbackSubscriber(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable error) throws Exception {
        RxConsumerHelper.onError(this, error);
    }

    @Override
    public void accept(Object t) throws Exception {
        RxConsumerHelper.accept(this, t);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
      CallbackSubscriptions.onCallbackSubscribe(callback, disposable);
    }
}
