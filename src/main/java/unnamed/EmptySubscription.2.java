package unnamed;

public final class EmptySubscription extends SubscriptionBase<Object, Object> {

    /**
     * Wraps Subscriptions.EMPTY; any demand, including zero or negative n, is ignored.
     */
    public EmptySubscription() {
        super(Subscriptions.EMPTY);
    }

    @Override
    public final void request(long n) {
        // Nothing to request.
    }
}
