/*
 * Runnable that resumes a continuation on its dispatcher thread. run takes the state a subclass
 * stores and turns it into a success, a failure or a cancellation result. It resumes the wrapped
 * continuation while the coroutine's thread context is installed. After each run, afterTask is
 * called on the task context. A failure from the resume or from afterTask is wrapped as a fatal
 * error and passed to the context's exception handler.
 */
package unnamed;

import kotlin.Unit;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;

public abstract class DispatchedTask<T> extends SchedulerTask {
    /**
     * Only modes 1 and 2 make run check the job for cancellation before it resumes.
     */
    public int resumeMode;

    public DispatchedTask(int i) {
        super();
        this.resumeMode = i;
    }

    /**
     * Hook called before resuming with a cancellation, so a subclass can release the result it
     * drops; by default it does nothing.
     */
    public void cancelCompletedResult$kotlinx_coroutines_core(Object obj, CancellationException cancellation) {
    }

    public abstract Continuation2<T> getContinuation();

    /**
     * Returns the cause when the state is a FailedResult; otherwise returns null, and the state is
     * treated as a normal value.
     */
    public Throwable getExceptionalResult$kotlinx_coroutines_core(Object obj) {
        if (obj instanceof FailedResult) {
            return ((FailedResult)obj).cause;
        }
        return null;
    }

    public final void handleCoroutineException(Throwable exception, Throwable finallyException) {
        if (exception == null && finallyException == null) {
            return;
        }
        // When both calls failed, the afterTask failure is kept as suppressed on the main
        // exception, so neither is lost.
        if (exception != null && finallyException != null) {
            Throwables.addSuppressed(exception, finallyException);
        }
        if (exception == null) {
            exception = finallyException;
        }
        Throwable th = new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        ApplicationModule.handleException(getContinuation().getContext(), th);
    }

    @Override
    public final void run() {
        TaskContext taskContext = this.taskContext;
        try {
            ResumableContinuation dispatched = (ResumableContinuation)this.getContinuation();
            Continuation2 continuation = dispatched.continuation;
            Object contextElement = dispatched.contextElement;
            CoroutineContext context = continuation.getContext();
            Object threadState = ThreadContextKt.saveThreadContext(context, contextElement);
            // An undispatched completion is looked up only when saving actually installed thread
            // elements.
            ThreadContextCoroutine undispatched = threadState != ThreadContextKt.NO_THREAD_ELEMENTS ? ContinuationContexts.updateUndispatchedCompletion(continuation, context, threadState) : null;
            try {
                CoroutineContext context2 = continuation.getContext();
                Object state = this.takeState();
                Throwable exception = this.getExceptionalResult$kotlinx_coroutines_core(state);
                boolean cancellable = false;
                CancellableTask job;
                // Cancellation is checked only for a successful state; a failed state resumes with
                // its own cause.
                if (exception == null) {
                    int mode = this.resumeMode;
                    if (mode == 1 || mode == 2) {
                        cancellable = true;
                    }
                    if (cancellable) {
                        job = context2.get(CancellableTask.Key.INSTANCE);
                    } else {
                        job = null;
                    }
                } else {
                    job = null;
                }
                // Example: with mode 1 and an inactive job, the continuation resumes with the
                // job's cancellation cause even though the state held a value.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationCause();
                    this.cancelCompletedResult$kotlinx_coroutines_core(state, cancellationException);
                    continuation.resumeWith(Result2.createFailure(cancellationException));
                } else if (exception != null) {
                    continuation.resumeWith(Result2.createFailure(exception));
                } else {
                    continuation.resumeWith(this.unboxState(state));
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                // Restore the thread context unless an undispatched coroutine still holds it
                if (undispatched == null || undispatched.clearThreadLocal()) {
                    ThreadContextKt.restoreThreadContext(context, threadState);
                }
            }
        } catch (Throwable e) {
            Object result;
            try {
                taskContext.afterTask();
                result = Unit.INSTANCE;
            } catch (Throwable th2) {
                result = Result2.createFailure(th2);
            }
            handleCoroutineException(e, Results.exceptionOrNull(result));
            return;
        }
        Object result;
        try {
            taskContext.afterTask();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = Result2.createFailure(e);
        }
        // On the normal path the handler returns at once unless afterTask threw.
        handleCoroutineException(null, Results.exceptionOrNull(result));
    }

    /**
     * Unchecked cast of the stored state; subclasses can override this to unwrap it.
     */
    public <T> T unboxState(Object obj) {
        return (T)obj;
    }

    public abstract Object takeState();
}
