package unnamed;

import io.reactivex.disposables.Disposable;

import com.galvarel.app.base.common.callback.ResultCallback;

public final class MatchHttpSubscriber implements ConsumerCallback {
    public final ResultCallback callback;

    public MatchHttpSubscriber(ResultCallback resultCallback) {
        this.callback = resultCallback;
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
        RequestUtils.addDisposable(this.callback, disposable);
    }
}
