/*
 * Value holder for a payment method identifier.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodParams {
    public final String paymethodId;

    public PaymentMethodParams(String paymethodId, String trustPaymentId) {
        // Both identifiers must be non-null. The checks run before any field is assigned, so a
        // failed check throws before the object is set up.
        Intrinsics.checkNotNullParameter(paymethodId, "paymethodId");
        Intrinsics.checkNotNullParameter(trustPaymentId, "trustPaymentId");
        this.paymethodId = paymethodId;
    }
}
