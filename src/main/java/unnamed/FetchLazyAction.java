/*
 * Deferred fetch. When invoked, it runs the stored request through the state's executor with
 * ApiRequests.INSTANCE and no retry, and returns whatever the executor returns.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FetchLazyAction extends Lambda implements Function0 {
    public final FetchState state;
    public final FetchRequest request;

    @Override
    public final Object invoke() {
        FetchState fetchState = this.state;
        // The executor is read when invoke runs, not when the action is built.
        ApiRequestExecutor apiRequestExecutor = fetchState.executor;
        RetryPolicy retryPolicy = RetryPolicy.noRetry;
        return apiRequestExecutor.execute(this.request, ApiRequests.INSTANCE, retryPolicy);
    }

    public FetchLazyAction(FetchState fetchState, FetchRequest fetchRequest) {
        super(0);
        this.state = fetchState;
        this.request = fetchRequest;
    }
}
