/*
 * Coroutine that also serves as a DeferredResult: await and getCompleted just forward to the base
 * class's internal await and completed-value methods. getCompleted casts that value to T without a
 * check.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class DeferredCoroutine<T> extends CoroutineBase<T> implements DeferredResult<T> {
    public DeferredCoroutine(CoroutineContext parentContext, boolean initParentJob) {
        super(parentContext, initParentJob);
    }

    @Override
    public final Object await(Continuation2<? super T> continuation2) {
        return awaitInternal(continuation2);
    }

    @Override
    public final T getCompleted() {
        return (T) getCompletedInternal();
    }
}
