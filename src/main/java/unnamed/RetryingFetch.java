/*
 * No-argument Kotlin function that, each time it is invoked, runs request through the owner's
 * executor with ItemTransformer.INSTANCE and RetryPolicy.noRetry and returns the result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryingFetch extends Lambda implements Function0 {

    public final FetchService owner;

    public final FetchRequest request;

    public RetryingFetch(FetchService owner_, FetchRequest request_) {
        super(0);
        owner = owner_;
        request = request_;
    }

    @Override
    public final Object invoke() {
        return owner.executor.execute(request, ItemTransformer.INSTANCE, RetryPolicy.noRetry);
    }

}
