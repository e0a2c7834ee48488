/*
 * Extends Continuation2 with cancellation, active and cancelled checks, cancellation handlers, and
 * try-resume methods that return a ResumeToken, along with separate dispatch and completeResume
 * steps.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CancellableContinuation<T> extends Continuation2<T> {
    boolean cancel(Throwable cause);
    ResumeToken tryResumeWith(Object result, Object idempotentMarker);
    void dispatch();
    ResumeToken tryResumeWithException(Throwable exception);

    boolean isActive();

    boolean isCancelled();

    void completeResume(ResumeDispatcher token, Unit value);

    void invokeOnCancellation(Function1<? super Throwable, Unit> handler);

    ResumeToken tryResumeWithHandler(Object result, Function1 handlerOnCancel);
}
