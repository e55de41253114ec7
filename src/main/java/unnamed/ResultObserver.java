package unnamed;

public final class ResultObserver implements ConsumerCallback {
   public final DisposableStore target;

   public ResultObserver(DisposableStore target) {
      this.target = target;
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      RequestUtils.K1(this.target, disposable);
   }

   @Override
   public void accept(Object value) throws Exception {
      ConsumerDefaults.a(this, value);
   }

   @Override
   public void onError(Throwable error) throws Exception {
      ConsumerDefaults.b(this, error);
   }
}
