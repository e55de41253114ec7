package unnamed;

public final class CallbackSubscribeConsumer
    implements RxConsumer {

  public final com.galvarel.app.base.common.callback.ApiCallback callback;

  public CallbackSubscribeConsumer(
          com.galvarel.app.base.common.callback.ApiCallback callback) {
    this.callback = callback;
  }

  @Override public void onError(Throwable e) throws Exception {
    RxConsumerDefaults.onError(this, e);
  }

  @Override public void accept(Object o) throws Exception {
    RxConsumerDefaults.accept(this, o);
  }

  @Override public final void onSubscribe(Disposable disposable) {
    CallbackRequestHelper.addDisposable(callback, disposable);
  }
}
