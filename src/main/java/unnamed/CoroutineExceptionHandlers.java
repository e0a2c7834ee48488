/*
 * Loads a list of c61 handlers once, when the class is initialized, and offers each coroutine
 * exception to every handler in list order. A handler that throws does not stop the loop, because
 * its failure goes to the current thread's uncaught-exception handler. After the loop, the
 * original exception always reaches that handler too.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class CoroutineExceptionHandlers {

    public static final List<c61> handlers;

    static {
        final Iterator iterator = pm.b();
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        final r17 sequence = new v17(iterator);
        handlers = h27.S0(!(sequence instanceof a31) ? new a31<>(sequence) : sequence);
    }

    public static final void handleException(final v51 context, final Throwable exception) {
        for (final c61 handler : CoroutineExceptionHandlers.handlers) {
            try {
                handler.C(context, exception);
            } catch (Throwable handlerError) {
                final Thread currentThread = Thread.currentThread();
                final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                Throwable reported;
                // A handler that rethrows the very exception it was given is reported as is. Any
                // other handler error is wrapped, and the original exception is attached to it
                // through u2.h.
                if (exception == handlerError) {
                    reported = exception;
                }
                else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    u2.h(reported, exception);
                }
                uncaughtExceptionHandler.uncaughtException(currentThread, reported);
            }
        }
        final Thread currentThread = Thread.currentThread();
        try {
            u2.h(exception, new cm1(context));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable suppressError) {
            na1.m(suppressError);
        }
        // This runs even when every handler succeeded, so each call ends with the thread's handler
        // receiving the exception.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }
}
