package unnamed;

import io.reactivex.disposables.Disposable;

import com.galvarel.app.match.vm.cs.CsMatchDetailVM;

/**
 * onSubscribe passes the disposable to RequestUtils.addDisposable with this view model; the
 * other callbacks go to ConsumerDefaults.
 */
public final class CsDetailConsumer implements ConsumerCallback {
    public final CsMatchDetailVM viewModel;

    public CsDetailConsumer(CsMatchDetailVM csMatchDetailVM) {
        this.viewModel = csMatchDetailVM;
    }

    @Override
    public void onError(Throwable error) throws Exception {
        ConsumerDefaults.onError(this, error);
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerDefaults.accept(this, value);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        RequestUtils.addDisposable(this.viewModel, disposable);
    }
}
