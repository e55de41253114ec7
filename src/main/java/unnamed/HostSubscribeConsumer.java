package unnamed;

/**
 * onSubscribe passes the disposable and the owner to SubscriptionHost.handleSubscribe; the other
 * callbacks go to ConsumerDefaults.
 */
public final class HostSubscribeConsumer implements ConsumerCallback {
    public final SubscriptionHost owner;

    public HostSubscribeConsumer(SubscriptionHost subscriptionHost) {
        this.owner = subscriptionHost;
    }

    @Override
    public void onError(Throwable error) throws Exception {
        ConsumerDefaults.onError(this, error);
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerDefaults.accept(this, value);
    }

    @Override
    public final void onSubscribe(om0 disposable) {
        SubscriptionHost.handleSubscribe(this.owner, disposable);
    }
}
