package unnamed;

import com.galvarel.app.match.vm.CompetitionTeamVM;

public final class TeamSubscribeConsumer implements RxConsumer {
  public final CompetitionTeamVM viewModel;

  public TeamSubscribeConsumer(CompetitionTeamVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onError(Throwable e) throws Exception {
    RxConsumerDefaults.onError(this, e);
  }

  @Override public void accept(Object o) throws Exception {
    RxConsumerDefaults.accept(this, o);
  }

  @Override public final void onSubscribe(Disposable disposable) {
    CompetitionTeamVM.addDisposable(viewModel, disposable);
  }
}
