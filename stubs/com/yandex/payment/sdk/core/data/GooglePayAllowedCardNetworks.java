// Stand-in for the payment SDK's GooglePayAllowedCardNetworks (the SDK is not served): the card networks a wallet payment may use; the app takes the default set.
package com.yandex.payment.sdk.core.data;

public final class GooglePayAllowedCardNetworks {
    /** The default set. */
    public static final GooglePayAllowedCardNetworks b = new GooglePayAllowedCardNetworks();

    private GooglePayAllowedCardNetworks() {
    }
}
