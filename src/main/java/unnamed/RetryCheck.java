/*
 * Decides after each polling attempt whether to stop or retry. A successful outcome becomes a
 * success carrying RetryResult.done, and an ExternalError with HTTP status 429 or marked retryable
 * becomes a success carrying RetryResult.retry. Every other error is returned as a failure.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RetryCheck
extends Lambda
implements Function1 {
    public static final RetryCheck INSTANCE = new RetryCheck();

    public RetryCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Outcome outcome = (Outcome)o;
        Intrinsics.checkNotNullParameter(outcome, "res");
        Outcome result;
        if (outcome.isSuccess()) {
            result = ItemSerializer.success(RetryResult.done);
        } else {
            MessageRuntimeException error = outcome.error;
            Strings.checkNotNull(error);
            if (error instanceof ExternalError) {
                ExternalError externalError = (ExternalError)error;
                Integer statusCode = externalError.statusCode;
                // A null status code still allows a retry when the error is flagged retryable;
                // status 500 with retryable false falls through to failure.
                boolean retry = statusCode != null && statusCode.intValue() == 429 || externalError.retryable;
                if (retry) {
                    return ItemSerializer.success(RetryResult.retry);
                }
            }
            result = ItemSerializer.failure(error);
        }
        return result;
    }
}
