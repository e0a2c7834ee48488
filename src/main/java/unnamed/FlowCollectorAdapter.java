/*
 * Wraps a g85 collector so it can act as an x73, forwarding each value to the collector's emit and
 * exposing that emit as its function delegate for equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlowCollectorAdapter implements x73, vb3 {
    public final g85<Object> collector;

    public FlowCollectorAdapter(j57 flow) {
        this.collector = flow;
    }

    @Override
    public final Object emit(Object obj, g51<? super a78> continuation) {
        Object emit = this.collector.emit(obj, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result is
        // replaced by a78.a.
        return emit == h61.COROUTINE_SUSPENDED ? emit : a78.a;
    }

    @Override
    public final gb3<?> getFunctionDelegate() {
        return new Lambda(2, this.collector, g85.class, "emit",
                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    /**
     * Both equals and hashCode go through a freshly built delegate, so they stay consistent; the
     * other object must implement both x73 and vb3.
     */
    @Override
    public final boolean equals(Object object) {
        if ((object instanceof x73) && (object instanceof vb3)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((vb3) object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
