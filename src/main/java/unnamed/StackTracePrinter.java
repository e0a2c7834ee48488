/*
 * Kotlin one-argument function, shared as INSTANCE, that casts its argument to
 * MessageRuntimeException, prints that exception's stack trace to standard error and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StackTracePrinter extends Lambda implements Function1 {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    @Override
    public final Object invoke(Object value) {
        MessageRuntimeException messageRuntimeException = (MessageRuntimeException) value;
        Intrinsics.checkNotNullParameter(messageRuntimeException, "it");
        messageRuntimeException.printStackTrace();
        return Unit.INSTANCE;
    }

    public StackTracePrinter() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
    }
}
