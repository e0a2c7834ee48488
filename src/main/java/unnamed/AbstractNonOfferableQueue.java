/*
 * Queue base that refuses element insertion: offer always throws UnsupportedOperationException,
 * and AtomicInteger supplies subclasses an inherited atomic counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractNonOfferableQueue<T> extends AtomicInteger implements wc6<T> {
    private static final long serialVersionUID = -1001730202384742097L;
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
