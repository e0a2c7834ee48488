/*
 * A shared singleton function that logs a failed status-check poll with the error's message and
 * returns the same error wrapped as a failure result. Its argument must be a non-null
 * MessageRuntimeException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class PollingErrorLogger extends Lambda2 implements Function1 {
    public static final PollingErrorLogger INSTANCE = new PollingErrorLogger();

    public PollingErrorLogger() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        MessageRuntimeException messageRuntimeException2 = (MessageRuntimeException) o;
        Intrinsics.checkNotNullParameter(messageRuntimeException2, "error");
        LinkedHashMap loggers = Logger2.loggers;
        // A null message is printed as "null" by string concatenation.
        Logger2.Companion.log("Check status polling failed: " + ((Object) messageRuntimeException2.getMessage()));
        return Results.failure(messageRuntimeException2);
    }
}
