/*
 * Observer that passes each subscription's Disposable, together with target, to
 * RequestUtils.addDisposable, and delegates values and errors to ConsumerDefaults, passing itself
 * as the callback.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class ModelObserver implements ConsumerCallback {
   public final DisposableStore target;

   public ModelObserver(DisposableStore target) {
      this.target = target;
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      RequestUtils.addDisposable(this.target, disposable);
   }

   @Override
   public void accept(Object value) throws Exception {
      ConsumerDefaults.accept(this, value);
   }

   @Override
   public void onError(Throwable error) throws Exception {
      ConsumerDefaults.onError(this, error);
   }
}
