/*
 * Maps a payment method to an analytics payment option built from a fixed numeric code and the
 * caller's flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.PaymentMethod;

public final class PaymentMethodMappingKt {
    /**
     * The three method kinds that carry data are matched by type, and the rest by equality with
     * their single shared instances. The first match wins, and any other method throws
     * InvalidValueException.
     */
    public static final AnalyticsEvent2 toPaymentOption(PaymentMethod paymentMethod, boolean flag) {
        Intrinsics.checkNotNullParameter(paymentMethod, "method");
        if (paymentMethod instanceof PaymentMethod.Card) {
            return PaymentAnalytics.paymentOption(1, flag);
        }
        if (paymentMethod instanceof PaymentMethod.SbpToken) {
            return PaymentAnalytics.paymentOption(6, flag);
        }
        if (paymentMethod instanceof PaymentMethod.YandexBank) {
            return PaymentAnalytics.paymentOption(3, flag);
        }
        // From here on, matching is by equality, so an instance of these kinds that is not equal
        // to the shared one falls through to the exception.
        if (Intrinsics.areEqual(paymentMethod, PaymentMethod.Cash.a)) {
            return PaymentAnalytics.paymentOption(7, flag);
        }
        if (Intrinsics.areEqual(paymentMethod, PaymentMethod.GooglePay.a)) {
            return PaymentAnalytics.paymentOption(9, flag);
        }
        if (Intrinsics.areEqual(paymentMethod, PaymentMethod.NewCard.a)) {
            return PaymentAnalytics.paymentOption(2, flag);
        }
        if (Intrinsics.areEqual(paymentMethod, PaymentMethod.Sbp.a)) {
            return PaymentAnalytics.paymentOption(4, flag);
        }
        if (Intrinsics.areEqual(paymentMethod, PaymentMethod.NewSbpToken.a)) {
            return PaymentAnalytics.paymentOption(5, flag);
        }
        if (Intrinsics.areEqual(paymentMethod, PaymentMethod.TinkoffCredit.a)) {
            return PaymentAnalytics.paymentOption(10, flag);
        }
        throw new InvalidValueException();
    }
}
