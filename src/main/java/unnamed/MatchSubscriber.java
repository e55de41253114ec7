package unnamed;

import com.galvarel.app.base.common.vm.CommonMatchVM;

public final class MatchSubscriber implements RxConsumer {

    public final CommonMatchVM viewModel;

    public MatchSubscriber(CommonMatchVM viewModel) {
        this.viewModel = viewModel;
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
        CommonMatchVM.onMatchSubscribe(this.viewModel, disposable);
    }
}
