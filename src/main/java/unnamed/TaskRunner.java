/*
 * Runs a task and coordinates its cancellation with a Future and a parent AccessPolicy, keeping
 * all state in three atomic slots: slot 0 holds the parent, slot 1 the future or a terminal
 * marker, and slot 2 the running thread. run executes the task, then marks both slots FINISHED and
 * calls the parent's isAllowed with this runner. dispose marks slot 1 as cancelled or interrupted,
 * cancels any stored future, and marks slot 0 as DISPOSED with the same parent call. The end of a
 * single run and dispose race on slot 0 with compareAndSet, so the parent is called by whichever
 * gets there first.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class TaskRunner extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable
{

    private static final long serialVersionUID = -6120223772001106981L;

    public final Runnable task;

    /**
     * The marker objects are compared by identity only.
     */
    public static final Object DISPOSED = new Object();

    public static final Object CANCELLED = new Object();

    public static final Object INTERRUPTED = new Object();

    public static final Object FINISHED = new Object();

    public TaskRunner(Runnable task, AccessPolicy parent) {
        super(3);
        this.task = task;
        lazySet(0, parent);
    }

    /**
     * Stores the future unless a marker is already in slot 1. After FINISHED the future is
     * ignored, after CANCELLED it is cancelled without interrupting, and after INTERRUPTED it is
     * cancelled with an interrupt. The loop retries when another thread changes the slot.
     */
    public void setFuture(Future<?> f) {
        for (;;) {
            Object o = get(1);
            if (o == FINISHED) {
                return;
            }
            if (o == CANCELLED) {
                f.cancel(false);
                return;
            }
            if (o == INTERRUPTED) {
                f.cancel(true);
                return;
            }
            if (compareAndSet(1, o, f)) {
                return;
            }
        }
    }

    @Override
    public void run() {

        Object pa = INTERRUPTED;
        Object ca = CANCELLED;
        Object da = DISPOSED;
        Object fa = FINISHED;

        // Records the running thread so that dispose can tell whether it is being called from
        // inside the task.
        lazySet(2, Thread.currentThread());
        try {
            task.run();
        } catch (Throwable t) {
            // Errors thrown by the task are handed to RxJavaPlugins rather than rethrown.
            RxJavaPlugins.b(t);
        } finally {
            lazySet(2, null);

            Object o = get(0);
            // A null parent is still replaced by FINISHED, but no parent is called.
            if (o != da && compareAndSet(0, o, fa) && o != null) {
                AccessPolicy parent = (AccessPolicy)o;
                parent.isAllowed(this);
            }

            // Marks slot 1 FINISHED unless dispose already stored CANCELLED or INTERRUPTED, so a
            // later setFuture call is ignored.
            for (;;) {
                Object a = get(1);
                if (a == ca || a == pa || compareAndSet(1, a, fa)) {
                    break;
                }
            }
        }
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void dispose() {
        for (;;) {
            Object f = get(1);
            if (f == FINISHED || f == CANCELLED || f == INTERRUPTED) {
                break;
            }

            // A task that disposes itself from its own thread stores CANCELLED and calls
            // cancel(false). A call from any other thread stores INTERRUPTED and calls
            // cancel(true).
            boolean mayInterruptIfRunning = get(2) != Thread.currentThread();

            if (compareAndSet(1, f, mayInterruptIfRunning ? INTERRUPTED : CANCELLED)) {
                if (f != null) {
                    @SuppressWarnings("unchecked")
                    Future<Object> a = (Future<Object>)f;
                    a.cancel(mayInterruptIfRunning);
                }
                break;
            }
        }
        // Only a live parent, not null and not a marker, is replaced by DISPOSED, and it is then
        // notified.
        for (;;) {
            Object o = get(0);
            if (o == FINISHED || o == DISPOSED || o == null) {
                return;
            }
            if (compareAndSet(0, o, DISPOSED)) {
                AccessPolicy parent = (AccessPolicy)o;
                parent.isAllowed(this);
                return;
            }
        }
    }
}
