/*
 * Keeps a per-instance ThreadLocal pair of a context and a saved value, filled in the constructor
 * and cleared either by p0 or by clearThreadLocal. p0 first consumes that pair, then resumes the
 * continuation between a dw7.b call and a dw7.a call on the continuation's context. The dw7.a call
 * in the finally block is skipped only when w51.c returned an instance whose clearThreadLocal
 * found nothing stored.
 */
package unnamed;

import kotlin.Pair;

public final class ThreadContextCoroutine<T> extends nx6<T> {
    public final ThreadLocal<Pair<v51, Object>> threadLocalContext;

    public ThreadContextCoroutine(g51 continuation, v51 coroutineContext) {
        // u68.a_5 is added to the context passed up only when get finds no element for it, so it
        // never appears twice.
        super(continuation, coroutineContext.get(u68.a_5) == null ? coroutineContext.plus(u68.a_5) : coroutineContext);
        this.threadLocalContext = new ThreadLocal<>();
        // Returning early leaves threadLocalContext empty, so p0 skips its first step and
        // clearThreadLocal returns false.
        if (continuation.getContext().get(j51.a.a) instanceof y51) {
            return;
        }
        Object obj = dw7.b(coroutineContext, null);
        dw7.a(coroutineContext, obj);
        this.threadLocalContext.set(new Pair<>(coroutineContext, obj));
    }

    @Override
    public final void p0(Object obj) {
        g51<T> continuation = this.c;
        ThreadContextCoroutine threadContextCoroutine = null;
        ThreadLocal<Pair<v51, Object>> threadLocal = this.threadLocalContext;
        Pair<v51, Object> typedPair = threadLocal.get();
        // The stored pair is used once: dw7.a gets its context and value, then the slot is
        // emptied.
        if (typedPair != null) {
            dw7.a((v51) typedPair.a, typedPair.b);
            threadLocal.set(null);
        }
        Object result = zv4.D(obj);
        v51 context = continuation.getContext();
        Object threadState = dw7.b(context, null);
        // w51.c is only consulted when threadState differs from dw7.a_5; otherwise
        // threadContextCoroutine stays null.
        if (threadState != dw7.a_5) {
            threadContextCoroutine = w51.c(continuation, context, threadState);
        }
        try {
            continuation.resumeWith(result);
            a78 unit = a78.a;
        } finally {
            // Runs even if resumeWith throws; with no instance from w51.c, dw7.a is always called.
            if (threadContextCoroutine == null || threadContextCoroutine.clearThreadLocal()) {
                dw7.a(context, threadState);
            }
        }
    }

    /**
     * Returns true exactly when it removed a stored pair, so a second call returns false.
     */
    public final boolean clearThreadLocal() {
        ThreadLocal<Pair<v51, Object>> threadLocal = this.threadLocalContext;
        if (threadLocal.get() == null) {
            return false;
        }
        threadLocal.set(null);
        return true;
    }
}
