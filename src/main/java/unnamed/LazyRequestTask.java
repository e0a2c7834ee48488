/*
 * Deferred Kotlin Function0: nothing runs until invoke. invoke hands the stored payment-check
 * request to the owner's executor together with ItemToResultFunction and no retry policy, then
 * returns the executor's result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LazyRequestTask extends Lambda implements Function0 {
    public final RequestOwner owner;
    public final CheckPaymentRequest request;

    public LazyRequestTask(RequestOwner owner, CheckPaymentRequest request) {
        super(0);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object invoke() {
        return owner.executor.execute(
                request,
                ItemToResultFunction.INSTANCE,
                RetryPolicy.noRetry
        );
    }
}
