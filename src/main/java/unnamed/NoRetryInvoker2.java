/*
 * Zero-argument function that runs one request through the environment's executor with ItemMapper
 * and a no-retry policy. The super(0) call sets the lambda's arity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoRetryInvoker2 extends Lambda implements Function0 {
    public final ExecutionEnvironment environment;
    public final RequestKey key;

    public NoRetryInvoker2(ExecutionEnvironment environment, RequestKey key) {
        super(0);
        this.environment = environment;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        return environment.executor.execute(key, ItemMapper.INSTANCE, RetryPolicy.noRetry);
    }
}
