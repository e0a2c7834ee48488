/*
 * Combines the i57 and x73 contracts with an accepts predicate and a suspending emit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChannelFilter<T> extends i57<T>, x73<T> {
    boolean accepts(T t);

    @Override
    Object emit(T t, Continuation<? super Unit> continuation);
}
