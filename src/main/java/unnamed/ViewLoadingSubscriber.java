package unnamed;

public final class ViewLoadingSubscriber implements RxConsumer {

    public final Presenter presenter;

    public ViewLoadingSubscriber(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable error) throws Exception {
        RxConsumerHelper.onError(this, error);
    }

    @Override
    public void accept(Object t) throws Exception {
        RxConsumerHelper.accept(this, t);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        PresenterSubscriptions.onLoadingSubscribe(presenter, disposable);
    }
}
