/*
 * Zero-argument function that turns the stored gn8 source into a PaymentKitError through the a
 * method of PaymentKitError.a. It passes that error to the callback's a method and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Parcelable;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentErrorReporter extends Lambda implements Function0 {
    /**
     * Receives one error per invoke call, so calling invoke again reports again.
     */
    public final rr6<wv6, PaymentKitError> $callback;
    public final gn8 $source;

    public PaymentErrorReporter(final rr6<wv6, PaymentKitError> callback, final gn8 source) {
        super(0);
        this.$callback = callback;
        this.$source = source;
    }

    @Override
    public final Object invoke() {
        final Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
        final PaymentKitError error = ((PaymentKitError.a) null).a(this.$source);
        this.$callback.a(error);
        return Unit.INSTANCE;
    }
}
