package unnamed;

import com.galvarel.app.match.vm.MatchIntegralVM;

public final class MatchIntegralCallback implements RxConsumer {
    public final MatchIntegralVM vm;

    public MatchIntegralCallback(MatchIntegralVM vm) {
        this.vm = vm;
    }

    @Override public void onError(Throwable throwable) throws Exception {
        RxConsumerHelper.onError(this, throwable);
    }

    @Override public void accept(Object value) throws Exception {
        RxConsumerHelper.accept(this, value);
    }

    @Override public final void onResult(SubscriptionHandle handle) {
        MatchIntegralVM.handleSubscription(vm, handle);
    }
}
