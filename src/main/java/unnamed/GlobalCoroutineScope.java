/*
 * Shared coroutine scope reached through INSTANCE; getCoroutineContext returns the same
 * EmptyContext.INSTANCE on every call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GlobalCoroutineScope implements CoroutineScope {
    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    @Override
    public final CoroutineDispatcher getCoroutineContext() {
        return EmptyContext.INSTANCE;
    }
}
