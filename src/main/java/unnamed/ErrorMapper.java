/*
 * Maps a polling error to a rejected result. A RetryLimitExceededError is replaced by an
 * ExternalError whose message is "Polling failed, error: " followed by the original message, and
 * that error is then given kind 3. Any other error is rejected unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper
extends Lambda
implements Function1 {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    public ErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        MessageRuntimeException messageRuntimeException = (MessageRuntimeException)o;
        Intrinsics.checkNotNullParameter(messageRuntimeException, "err");
        if (!(messageRuntimeException instanceof RetryLimitExceededError)) {
            return Results.rejected(messageRuntimeException);
        }
        return Results.rejected(new ExternalError(5, 1, null, ParamChecker.concat("Polling failed, error: ", messageRuntimeException.getMessage()), null, 48).withKind(3));
    }
}
