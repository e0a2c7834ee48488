/*
 * Zero-argument Kotlin lambda holding a ResultCallback5 typed with Unit and PaymentKitError, and a
 * MessageRuntimeException. The constructor only stores both for use by invoke.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Parcelable;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentErrorDelivery extends Lambda implements Function0 {
    public final ResultCallback5<Unit, PaymentKitError> client;
    public final MessageRuntimeException message;

    @Override
    public final Object invoke() {
        Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
        PaymentKitError.a companion = null;
        PaymentKitError error = companion.a(this.message);
        this.client.onError(error);
        return Unit.INSTANCE;
    }

    public PaymentErrorDelivery(ResultCallback5<Unit, PaymentKitError> callback, MessageRuntimeException exception) {
        // super(0) gives the Kotlin Lambda base an arity of zero.
        super(0);
        this.client = callback;
        this.message = exception;
    }
}
