/*
 * A no-argument callback that turns the stored exception into a PaymentKitError, reports it
 * through the result callback's onError and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Parcelable;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentErrorAction extends Lambda implements Function0 {
    public final ResultCallback<PaymentResult, PaymentKitError> result;
    public final MessageRuntimeException request;

    public PaymentErrorAction(ResultCallback<PaymentResult, PaymentKitError> c, MessageRuntimeException e) {
        super(0);
        this.result = c;
        this.request = e;
    }

    @Override
    public final Object invoke() {
        Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
        PaymentKitError error = ((PaymentKitError.a) null).a(request);
        // The outcome goes only to onError; this callback produces no success result.
        this.result.onError(error);
        return Unit.INSTANCE;
    }
}
