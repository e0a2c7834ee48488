/*
 * Turns a MessageRuntimeException into a delivery on the main thread. The exception and the stored
 * result callback are handed to a PaymentErrorDelivery that is posted there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentErrorHandler extends Lambda implements Function1 {
    public final ResultCallback<Unit, PaymentKitError> resultCallback;

    @Override
    public final java.lang.Object invoke(java.lang.Object it) {
        MessageRuntimeException messageRuntimeException = (MessageRuntimeException) it;
        Intrinsics.checkNotNullParameter(messageRuntimeException, "it");
        // The callback is not invoked here; the delivery only runs later from the main thread's
        // queue, so invoke returns before the callback sees the error.
        TransitionUtilsKt.postToMainThread(new PaymentErrorDelivery(this.resultCallback, messageRuntimeException));
        return Unit.INSTANCE;
    }

    public PaymentErrorHandler(PaymentResultCallback callback) {
        super(1);
        this.resultCallback = callback;
    }
}
