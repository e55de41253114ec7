package unnamed;

public final class ObserverAdapter implements ConsumerCallback {

    public final PresenterHost observer;


    public ObserverAdapter(PresenterHost observer) {
        this.observer = observer;
    }


    @Override
    public void onError(Throwable e) throws Exception {
        ConsumerDefaults.handleError(this, e);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerDefaults.handleValue(this, obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        PresenterHelper.attach(observer, disposable);
    }

}
