/*
 * A coroutine dispatcher that sends every task to its own CoroutineScheduler, which is built from
 * the pool sizes and keep-alive given to the constructor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlin.coroutines.CoroutineContext;

public class DefaultDispatcher extends DispatcherBase {
    public final CoroutineScheduler scheduler;

    public DefaultDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs) {
        // The scheduler is named "DefaultDispatcher", and corePoolSize, maxPoolSize and
        // idleWorkerKeepAliveNs go to it unchanged.
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, "DefaultDispatcher");
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        AtomicLongFieldUpdater updater = CoroutineScheduler.h;
        TaskContext taskContext = TaskContexts.DEFAULT_CONTEXT;
        // The context argument is not used, and every task gets the default task context.
        this.scheduler.dispatch(runnable, taskContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        AtomicLongFieldUpdater updater = CoroutineScheduler.h;
        TaskContext taskContext = TaskContexts.DEFAULT_CONTEXT;
        // The only difference from dispatch is that the last scheduler argument is true instead of
        // false.
        this.scheduler.dispatch(runnable, taskContext, true);
    }
}
