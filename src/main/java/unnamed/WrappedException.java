/*
 * A runtime exception that carries a coroutine dispatcher and reports the dispatcher's toString as
 * its message. fillInStackTrace stores an empty stack, so creating the exception skips stack
 * capture.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WrappedException extends RuntimeException {
    public final CoroutineDispatcher cause;

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final String getLocalizedMessage() {
        return this.cause.toString();
    }

    public WrappedException(CoroutineDispatcher coroutineDispatcher) {
        this.cause = coroutineDispatcher;
    }
}
