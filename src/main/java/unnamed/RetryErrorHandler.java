/*
 * A RetryPolicy that turns decodable error bodies into ParsedError and tags other errors with kind
 * 2. Only errors of kind 4 consult retryCondition, whose asynchronous Boolean RetryMapper turns
 * into a retry decision. Every other kind gets noRetry at once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RetryErrorHandler implements RetryPolicy {

    public final Function0<AsyncValue<Boolean>> retryCondition;
    
    @Override
    public final ExternalError mapError(final ExternalError externalError) {
        Intrinsics.checkNotNullParameter(externalError, "error");
        if (externalError instanceof ParsedError) {
            return externalError;
        }
        // A ParsedError passes through unchanged.
        return externalError.withKind(2);
    }
    
    @Override
    public final AsyncValue<RetryDecision> decideRetry(final ExternalError externalError) {
        if (externalError.kind == 4) {
            // retryCondition is invoked anew for each kind-4 error. True maps to retryOnce and
            // false maps to noRetry.
            return retryCondition.invoke().map(RetryMapper.INSTANCE);
        }
        return Results.of(RetryDecision.noRetry);
    }

    @Override
    public final ExternalError parseError(DataItem errorBody, int code) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        DecodeResult result = ValueFormatter2.decode(errorBody, ErrorBodyMapper.INSTANCE);
        // A body that fails to decode yields null instead of an error object.
        return result.isFailure() ? null : new ParsedError((ErrorBody) result.getValue());
    }

    public RetryErrorHandler(Function0<AsyncValue<Boolean>> retryCondition) {
        this.retryCondition = retryCondition;
    }

    @Override
    public final ExternalError parseBody(DataItem body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // Returns null for any non-null body.
        return null;
    }
}
