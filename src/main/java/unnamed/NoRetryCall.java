/*
 * Deferred call that runs a stored API request through the repository's executor each time it is
 * invoked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoRetryCall extends Lambda implements Function0 {
    public final RequestRepository repository;
    public final ApiRequest request;

    @Override
    public final Object invoke() {
        ApiRequestExecutor executor = repository.executor;
        ApiRequest request = this.request;
        RetryPolicy noRetry = RetryPolicy.noRetry;

        // Passes default request parameters and the no-retry policy, and returns the executor's
        // result as is.
        return executor.execute(request, RequestParams.DEFAULT, noRetry);
    }

    public NoRetryCall(RequestRepository requestRepository, ApiRequest request) {
        super(0);
        this.repository = requestRepository;
        this.request = request;
    }
}
