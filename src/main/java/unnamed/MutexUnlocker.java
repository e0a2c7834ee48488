/*
 * Callback that ignores its argument, passes the held owner (always null) to the b method of the
 * held mutex, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MutexUnlocker extends Lambda implements Function1 {
    public final kotlinx.coroutines.sync.a mutex;
    public final Object owner;

    @Override
    public final Object invoke(Object throwable) {
        this.mutex.b(this.owner);
        return Unit.INSTANCE;
    }

    public MutexUnlocker(kotlinx.coroutines.sync.a mutex) {
        super(1);
        this.mutex = mutex;
        this.owner = null;
    }
}
