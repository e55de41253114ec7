package unnamed;

import com.galvarel.app.base.common.vm.CommonVM;

public final class CommonVmSubscriber implements RxConsumer {
    public final CommonVM viewModel;

    public CommonVmSubscriber(CommonVM viewModel) {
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
        CommonVM.onRequestSubscribe(this.viewModel, disposable);
    }
}
