package unnamed;

/**
 * Error and value handling come from ConsumerDefaults. Only attach is specific to this class.
 */
public final class ConsumerAdapter implements ConsumerCallback {

    public final PresenterHost host;

    public ConsumerAdapter(PresenterHost host) {
        this.host = host;
    }

    @Override
    public void handleError(final Throwable throwable) throws Exception {
        ConsumerDefaults.handleError(this, throwable);
    }

    @Override
    public void accept(final Object t) throws Exception {
        ConsumerDefaults.accept(this, t);
    }

    @Override
    public final void attach(final Disposable disposable) {
        // Hands the disposable to host so it is managed there, not here.
        RequestUtils.attachDisposable(host, disposable);
    }
}
