// Stand-in for the payment SDK's CardId (the SDK is not served): the id of a bound card.
package com.yandex.payment.sdk.core.data;

public final class CardId {
    public final String a;

    public CardId(String value) {
        a = value;
    }
}
