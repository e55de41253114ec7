package unnamed;

import io.reactivex.disposables.Disposable;

import com.galvarel.app.match.vm.cs.CsDataRecentVM;

public final class CsDataRecentSubscriber implements ConsumerCallback {
    public final CsDataRecentVM viewModel;

    public CsDataRecentSubscriber(CsDataRecentVM csDataRecentVM) {
        this.viewModel = csDataRecentVM;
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
        RequestUtils.addDisposable(this.viewModel, disposable);
    }
}
