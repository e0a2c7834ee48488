/*
 * Deferred call that sends one bind-card request through the API's executor with
 * BindCardResponseParser and RetryPolicy.noRetry, returning whatever the executor returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoRetryRequestFunction extends Lambda implements Function0 {

    public final BindCardRequest $request;
    public final BindCardApi this$0;

    public NoRetryRequestFunction(BindCardApi provider, BindCardRequest bindCardRequest) {
        super(0);
        this.this$0 = provider;
        this.$request = bindCardRequest;
    }

    @Override
    public final Object invoke() {
        return this.this$0.executor.execute(this.$request, BindCardResponseParser.INSTANCE, RetryPolicy.noRetry);
    }
}
