package unnamed;

import com.galvarel.app.match.vm.cs.CsMatchDetailVM;

/**
 * onSubscribe passes the disposable to CsMatchDetailVM.subscribeDetail with this view model; the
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
    public final void onSubscribe(om0 disposable) {
        CsMatchDetailVM.subscribeDetail(this.viewModel, disposable);
    }
}
