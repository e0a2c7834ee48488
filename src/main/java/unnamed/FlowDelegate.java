/*
 * Exposes an h85 flow as an nm7 and Flow2, passing every collect call straight to it with the same
 * collector and continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowDelegate<T> implements nm7<T>, Flow2 {
    public final nm7<T> upstream;

    public FlowDelegate(h85 flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector2 flowCollector2, Continuation continuation2) {
        return this.upstream.collect(flowCollector2, continuation2);
    }
}
