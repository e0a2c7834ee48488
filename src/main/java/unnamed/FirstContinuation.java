/*
 * Holds the suspended state of a flow's first call, with collector, flow and result surviving
 * between suspensions. invokeSuspend stores the resume value, sets the sign bit of resultLabel
 * (the usual Kotlin coroutine mark of a resumed frame), and re-enters first with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = { 183 }, m = "first")
public final class FirstContinuation<T> extends ContinuationImpl {
    public Collector collector;
    public SourceFlow flow;
    public Object result;
    public int resultLabel;

    public FirstContinuation(Continuation2<? super FirstContinuation> continuation) {
        super((Continuation2)continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultLabel |= Integer.MIN_VALUE;
        return CoroutineUtils.first(null, this);
    }
}
