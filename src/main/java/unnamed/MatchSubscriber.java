/*
 * Lets a CommonMatchVM act as a ConsumerCallback: onError and accept forward to the shared
 * ConsumerDefaults handlers, and onSubscribe hands each Disposable, together with the view model,
 * to RequestUtils.addDisposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.galvarel.app.base.common.vm.CommonMatchVM;

public final class MatchSubscriber implements ConsumerCallback {

    public final CommonMatchVM viewModel;

    public MatchSubscriber(CommonMatchVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable error) throws Exception {
        ConsumerDefaults.onError(this, error);
    }

    @Override
    public void accept(Object t) throws Exception {
        ConsumerDefaults.accept(this, t);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        RequestUtils.addDisposable(this.viewModel, disposable);
    }
}
