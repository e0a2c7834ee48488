/*
 * Zero-argument lambda that, on each invoke, sends the stored CheckPaymentRequest through the
 * client's ApiRequestExecutor with ResponseParser.INSTANCE and RetryPolicy.noRetry, returning the
 * executor's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoRetryInvoker extends Lambda implements Function0 {

    public final PaymentApiClient source;
    public final CheckPaymentRequest params;

    public NoRetryInvoker(PaymentApiClient paymentApiClient, CheckPaymentRequest paymentData) {
        super(0);
        this.source = paymentApiClient;
        this.params = paymentData;
    }

    @Override
    public Object invoke() {
        // The executor is read from the client at invoke time, not at construction.
        ApiRequestExecutor executor = source.executor;
        RetryPolicy policy = RetryPolicy.noRetry;
        return executor.execute(params, ResponseParser.INSTANCE, policy);
    }
}
