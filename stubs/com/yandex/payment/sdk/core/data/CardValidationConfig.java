// Stand-in for the payment SDK's CardValidationConfig (the SDK is not served): how card input is checked; the app takes the default one.
package com.yandex.payment.sdk.core.data;

public final class CardValidationConfig {
    /** The default checks. */
    public static final CardValidationConfig c = new CardValidationConfig();

    private CardValidationConfig() {
    }
}
