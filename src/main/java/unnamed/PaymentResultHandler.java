/*
 * One-argument callback that takes a PaymentResponse, wraps it with the stored result callback in
 * a PaymentResultDelivery, and hands that to TransitionUtilsKt.postToMainThread; it returns Unit
 * right away.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentResultHandler extends Lambda implements Function1 {
    public final ResultCallback<PaymentResult, PaymentKitError> resultHolder;

    /**
     * The PaymentMediator.Callback is stored as a result callback for PaymentResult and
     * PaymentKitError.
     */
    public PaymentResultHandler(PaymentMediator.Callback callback) {
        super(1);
        this.resultHolder = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentResponse response = (PaymentResponse) obj;
        // A null response fails here under the name "it" before anything is posted.
        Intrinsics.checkNotNullParameter(response, "it");
        TransitionUtilsKt.postToMainThread(new PaymentResultDelivery(this.resultHolder, response));
        return Unit.INSTANCE;
    }
}
