/*
 * A one-argument function that turns a MessageRuntimeException into a PaymentKitError through that
 * type's CREATOR, passes it to the callback's onError, and returns Unit. The argument must be a
 * non-null MessageRuntimeException, or the cast or null check throws before the callback runs.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

import com.yandex.payment.sdk.core.data.GooglePayToken;
import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.ui.bind.BindGooglePayCallback;

public final class GooglePayErrorHandler extends Lambda implements Function1 {
    public final ResultCallback5<GooglePayToken, PaymentKitError> callback;

    public GooglePayErrorHandler(BindGooglePayCallback bindGooglePayCallback) {
        super(1);
        this.callback = bindGooglePayCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageRuntimeException messageRuntimeException = (MessageRuntimeException) obj;
        Intrinsics.checkNotNullParameter(messageRuntimeException, "error");
        Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
        PaymentKitError paymentKitError = ((PaymentKitError.a) creator).a(messageRuntimeException);
        this.callback.onError(paymentKitError);
        return Unit.INSTANCE;
    }
}
