/*
 * Connects an Rx subscription to a CompetitionTeamVM. Errors and values go to ConsumerDefaults,
 * and each Disposable received on subscribe is registered with RequestUtils under the view model.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.galvarel.app.match.vm.CompetitionTeamVM;

public final class TeamSubscribeConsumer implements ConsumerCallback {
  public final CompetitionTeamVM viewModel;

  public TeamSubscribeConsumer(CompetitionTeamVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onError(Throwable e) throws Exception {
    ConsumerDefaults.onError(this, e);
  }

  @Override public void accept(Object o) throws Exception {
    ConsumerDefaults.accept(this, o);
  }

  @Override public final void onSubscribe(Disposable disposable) {
    RequestUtils.addDisposable(viewModel, disposable);
  }
}
