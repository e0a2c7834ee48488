// Stand-in for the payment SDK's Merchant (the SDK is not served): the merchant a payment goes to, by its service token.
package com.yandex.payment.sdk.core.data;

public final class Merchant {
    public final String serviceToken;

    public Merchant(String serviceToken) {
        this.serviceToken = serviceToken;
    }
}
