/*
 * Coroutine that, once it completes, wakes a thread waiting on it by unparking that thread with
 * LockSupport.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public final class UnparkOnResume<T> extends AbstractCoroutine<T> {
    public final Thread blockingThread;
    public final TaskQueueDispatcher continuation;

    public UnparkOnResume(CoroutineContext context, Thread thread, TaskQueueDispatcher continuation) {
        super(context, true);
        this.blockingThread = thread;
        this.continuation = continuation;
    }

    @Override
    public final void afterCompletion(Object state) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.blockingThread;
        // Unparking is skipped when completion runs on the waiting thread itself, since that
        // thread is running and not parked.
        if (!Intrinsics.areEqual(currentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
