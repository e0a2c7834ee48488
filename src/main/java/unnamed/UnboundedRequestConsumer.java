package unnamed;

import org.reactivestreams.Subscription;

/**
 * A single shared acceptor; each argument must be a Subscription, or the cast fails.
 */
public enum UnboundedRequestConsumer implements Acceptor {
    INSTANCE;

    // Requests an unbounded number of items.
    @Override
    public final void accept(Object o) {
        ((Subscription) o).request(Long.MAX_VALUE);
    }
}
