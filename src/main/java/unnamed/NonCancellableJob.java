/*
 * One shared Job that is always active and ignores cancellation: isActive is constant true,
 * cancelWith does nothing, it has no children, and the completion and child hooks hand back
 * NoOpHandle without keeping the callback. Calls that only make sense for a finished or cancelled
 * job, awaitJoin and getCancellationCause, throw instead of returning.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ChildHandle;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements Job {
    public static final NonCancellableJob INSTANCE;

    @Override
    public final Object awaitJoin(Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final void cancelWith(CancellationException cancellationException) {
    }

    @Override
    public final JobSequence<Job> getChildren() {
        return EmptyJobSequence.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationCause() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean start() {
        // False because the job is already running, so there is nothing to start.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> function1) {
        // The callback is dropped; since the job never completes it would never run.
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletionEx(boolean firstFlag, boolean secondFlag, Function1<? super Throwable, Unit> function1) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final ChildHandle attachChild(ResultAwaitable resultAwaitable) {
        return NoOpHandle.INSTANCE;
    }

    static {
        // The shared instance is built once when the class is initialised.
        NonCancellableJob nonCancellableJob = new NonCancellableJob();
        INSTANCE = nonCancellableJob;
    }

    public NonCancellableJob() {
        // Registering under Job.Key makes a coroutine context that holds this element answer Job
        // lookups with it.
        super(Job.Key.INSTANCE);
    }
}
