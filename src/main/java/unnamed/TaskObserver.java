package unnamed;

public final class TaskObserver implements ConsumerCallback {
   public final TaskTarget target;

   public TaskObserver(TaskTarget target) {
      this.target = target;
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      TaskUtils.C(this.target, disposable);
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
