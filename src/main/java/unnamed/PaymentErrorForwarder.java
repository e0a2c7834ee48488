/*
 * One-argument function that wraps a be8 value and the stored callback in a b70, passes it to
 * cc8.d, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentErrorForwarder extends Lambda implements Function1 {
    public final rr6<wv6, PaymentKitError> callback;

    public PaymentErrorForwarder(jw6$d callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        be8 it = (be8) obj;
        // A null value throws here, before cc8.d is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        cc8.d(new b70(callback, it));
        return Unit.INSTANCE;
    }
}
