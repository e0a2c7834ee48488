/*
 * Function that forwards a failure status to the stored error callback by posting an
 * ErrorDispatcher, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class ResultFailureHandler extends Lambda implements Function1 {
    public final ResultCallback5<PaymentPollingResult, PaymentKitError> errorCallback;

    public ResultFailureHandler(PaymentErrorCallback errorCallback) {
        super(1);
        this.errorCallback = errorCallback;
    }

    public void handle(TextHolder status) {
        Intrinsics.checkNotNullParameter(status, "it");
        // The callback is not invoked directly here; ErrorDispatcher carries it and the status to
        // wherever post runs it.
        TransitionUtilsKt.post(new ErrorDispatcher(errorCallback, status));
    }

    @Override
    public final Object invoke(Object o) {
        handle((TextHolder) o);
        return Unit.INSTANCE;
    }

}
