/*
 * A typed preference entry that binds the PAYMENT_AUTH key to the given payment auth arguments
 * through PreferenceBase.
 */
package unnamed;

import com.yandex.passport.internal.network.response.PaymentAuthArguments;

public final class PaymentAuthRequest extends PreferenceBase<PaymentAuthArguments> {
    public PaymentAuthRequest(PaymentAuthArguments paymentAuthArguments) {
        super(PreferenceKeys.PAYMENT_AUTH, paymentAuthArguments);
    }
}
