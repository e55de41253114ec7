/*
 * Connects an Rx subscription to an ApiCallback. Errors and values are handed to the shared
 * ConsumerDefaults handling, and the Disposable received on subscribe is registered with
 * RequestUtils against the callback.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class CallbackSubscribeConsumer
    implements ConsumerCallback {

  public final com.galvarel.app.base.common.callback.ApiCallback callback;

  public CallbackSubscribeConsumer(
          com.galvarel.app.base.common.callback.ApiCallback callback) {
    this.callback = callback;
  }

  @Override public void onError(Throwable e) throws Exception {
    ConsumerDefaults.onError(this, e);
  }

  @Override public void accept(Object o) throws Exception {
    ConsumerDefaults.accept(this, o);
  }

  @Override public final void onSubscribe(Disposable disposable) {
    RequestUtils.addDisposable(callback, disposable);
  }
}
