/*
 * Adapts a channel to a flow collector: each emitted value is sent into the channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollector<T> implements FlowCollector2<T> {
    public final ElementChannel<T> collector;

    public FlowCollector(ElementChannel<? super T> channel) {
        this.collector = (ElementChannel<T>) channel;
    }

    @Override
    public Object emit(T t, Continuation2<? super Unit> continuation2) {
        Object o = this.collector.send(t, continuation2);
        // Passes the suspension marker through when send suspends, so the caller suspends too;
        // otherwise returns Unit.
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : Unit.INSTANCE;
    }
}
