/*
 * Subscription wrapper over Subscriptions.EMPTY that ignores every request for items.
 */
package unnamed;

public final class EmptySubscriptionWrapper extends SubscriptionBase<Object, Object> {

    public EmptySubscriptionWrapper() {
        super(Subscriptions.EMPTY);
    }

    @Override
    public final void request(long n) {
        // Nothing to request.
    }
}
