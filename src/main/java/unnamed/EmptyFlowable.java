/*
 * Singleton provider that always returns one shared subscription wrapper, which ignores all
 * requests.
 */
package unnamed;

public final class EmptyFlowable implements SubscriptionProvider<Object, Object> {

    @Override
    public final SubscriptionBase<Object, Object> getSubscription() {
        return EMPTY_SUBSCRIPTION;
    }

    public static final EmptyFlowable INSTANCE = new EmptyFlowable();
    public static final EmptySubscriptionWrapper EMPTY_SUBSCRIPTION = new EmptySubscriptionWrapper();
}
