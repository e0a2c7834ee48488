/*
 * Stateless predicate shared through INSTANCE. It returns true for a PaymentMethod whose field j
 * equals 1 and false otherwise, and a null argument throws from the Kotlin parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.xplat.payment.sdk.PaymentMethod;

public final class PaymentMethodFilter extends Lambda implements Function1 {
    public static final PaymentMethodFilter INSTANCE = new PaymentMethodFilter();

    public PaymentMethodFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentMethod paymentMethod = (PaymentMethod) obj;
        Intrinsics.checkNotNullParameter(paymentMethod, "value");
        return Boolean.valueOf(paymentMethod.j == 1);
    }
}
