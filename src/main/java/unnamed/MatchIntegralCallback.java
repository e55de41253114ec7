/*
 * Callback tied to a MatchIntegralVM. Error and value handling go to the ConsumerDefaults helpers,
 * and each subscription's Disposable is handed to RequestUtils.addDisposable together with that
 * view model.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.galvarel.app.match.vm.MatchIntegralVM;

public final class MatchIntegralCallback implements ConsumerCallback {
    public final MatchIntegralVM vm;

    public MatchIntegralCallback(MatchIntegralVM vm) {
        this.vm = vm;
    }

    @Override public void onError(Throwable throwable) throws Exception {
        ConsumerDefaults.onError(this, throwable);
    }

    @Override public void accept(Object value) throws Exception {
        ConsumerDefaults.accept(this, value);
    }

    @Override public final void onSubscribe(Disposable handle) {
        RequestUtils.addDisposable(vm, handle);
    }
}
