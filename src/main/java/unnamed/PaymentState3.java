/*
 * Immutable snapshot of a payment state: a status string, an availability flag, an enabled flag,
 * and lists of payment methods and enabled payment methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.xplat.payment.sdk.PaymentMethod;

import java.util.List;

public class PaymentState3 {
    public final List<EnabledPaymentMethod> enabledPaymentMethods;
    public final boolean isAvailable;
    public final boolean isEnabled;
    public final List<PaymentMethod> paymentMethods;
    public final String status;

    public PaymentState3(String status, boolean isAvailable, boolean isEnabled, List<PaymentMethod> paymentMethods, List<EnabledPaymentMethod> enabledPaymentMethods) {
        // Only the reference arguments are checked. The lists are stored as passed, so later
        // changes to them show through this object.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        Intrinsics.checkNotNullParameter(enabledPaymentMethods, "enabledPaymentMethods");
        this.status = status;
        this.isAvailable = isAvailable;
        this.isEnabled = isEnabled;
        this.paymentMethods = paymentMethods;
        this.enabledPaymentMethods = enabledPaymentMethods;
    }
}
