/*
 * Stateless singleton subscription that is always empty: polling yields null, cancel and clear do
 * nothing, and offering throws.
 */
package unnamed;

public enum EmptySubscription implements QueueSubscription<Object> {
    INSTANCE;

    @Override
    public final void cancel() {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final void request(long j) {
        // Demand is still validated even though nothing will ever be emitted.
        RequestValidator.validate(j);
    }

    @Override
    public final int requestFusion(int i) {
        // Grants only the bit worth 2 of the requested fusion mode; for example, 3 gives 2 and 1
        // gives 0.
        return i & 2;
    }

    @Override
    public final String toString() {
        return "EmptySubscription";
    }
}
