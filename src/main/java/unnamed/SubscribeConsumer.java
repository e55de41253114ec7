package unnamed;

public final class SubscribeConsumer implements RxConsumer {

    public final Presenter host;

    public SubscribeConsumer(Presenter host) {
        this.host = host;
    }

    @Override
    public void onError(Throwable e) throws Exception {
        RxConsumerDefaults.onError(this, e);
    }

    @Override
    public void accept(Object o) throws Exception {
        RxConsumerDefaults.accept(this, o);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        RequestUtils.addDisposable(host, disposable);
    }
}
