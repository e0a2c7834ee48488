/*
 * Zero-argument action that turns a stored ExternalErrorInfo into a PaymentKitError and delivers
 * it to the stored callback's onError, returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class ErrorDeliveryAction extends Lambda implements Function0 {

    public final ResultCallback5<PaymentResult, PaymentKitError> callback;
    public final ExternalErrorInfo source;

    @Override
    public final Object invoke() {
        // The conversion runs on every invoke, so invoking twice builds and delivers two separate
        // error objects.
        PaymentKitError error = ((PaymentKitError.a) PaymentKitError.CREATOR).a(this.source);
        this.callback.onError(error);
        return Unit.INSTANCE;
    }

    public ErrorDeliveryAction(ResultCallback5<PaymentResult, PaymentKitError> resultCallback, ExternalErrorInfo source) {
        super(0);
        this.callback = resultCallback;
        this.source = source;
    }
}
