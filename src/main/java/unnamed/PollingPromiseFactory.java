/*
 * Builds a promise that repeats a request under a CountingPolicy, set up with 3 and a constant
 * delay, with RetryCheck judging each outcome. Results are reported to a PollingSession. The
 * request is wrapped so that the session counts every attempt. Errors pass through ErrorMapper,
 * which rewrites a RetryLimitExceededError, and then the success and failure reporters are
 * attached to the promise, which is returned.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PollingPromiseFactory {
    public static final <T> AsyncResult<T> createPollingPromise(String label, RequestDecorator eventReporter, final Function0<? extends AsyncResult<T>> request) {
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        CountingPolicy countingPolicy = new CountingPolicy(3, new ConstantDelay(Strings.toDuration(1000)), null, null);
        final PollingSession session = new PollingSession(label, eventReporter);
        // Counts every polling attempt before running the request.
        final class CountingRequest extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ++session.attemptCount;
                return (AsyncResult)request.invoke();
            }

            public CountingRequest() {
                super(0);
            }
        }
        CountingRequest action = new CountingRequest();
        // RetryCheck turns each attempt's outcome into done, retry or a failure, and that decision
        // drives the PollingRunner.
        RetryCheck checkResult = RetryCheck.INSTANCE;
        Intrinsics.checkNotNullParameter(checkResult, "checkResult");
        AsyncResult promise = new PollingRunner<>(action, checkResult, countingPolicy).run().recoverWith(ErrorMapper.INSTANCE);
        Intrinsics.checkNotNullParameter(promise, "promise");
        promise.doOnSuccess(new SuccessReporter(session)).doOnError(new FailureLogger(session));
        return promise;
    }
}
