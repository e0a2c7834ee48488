/*
 * Flow collector whose emit throws NullPointerException for every value.
 */
package unnamed;

import kotlin.Unit;

public final class EmptyFlowCollector implements FlowCollector2<Object> {
    @Override
    public final Object emit(Object value, Continuation2<? super Unit> continuation) {
        throw null;
    }
}
