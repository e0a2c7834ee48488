/*
 * Deferred action that turns a stored MessageRuntimeException into a PaymentKitError and reports
 * it to the presenter's result listener.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Parcelable;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentErrorCallback extends Lambda implements Function0 {
    public final PaymentPresenter presenter;
    public final MessageRuntimeException errorData;

    public PaymentErrorCallback(PaymentPresenter presenter, MessageRuntimeException errorData) {
        super(0);
        this.presenter = presenter;
        this.errorData = errorData;
    }

    @Override
    public final Object invoke() {
        Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
        // The conversion happens when the callback runs, not when it is created.
        PaymentKitError error = ((PaymentKitError.Companion)null).from(this.errorData);
        PaymentPresenter target = this.presenter;
        Intrinsics.checkNotNullParameter(PaymentCheck.DEFAULT, "check");
        ResultListener<PaymentResult, PaymentKitError> listener = target.resultListener;
        // With no listener set, the error is dropped without being reported.
        if(listener != null) {
            listener.onError(error);
        }

        return Unit.INSTANCE;
    }
}
