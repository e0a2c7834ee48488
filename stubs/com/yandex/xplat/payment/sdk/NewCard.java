// Stand-in for the payment SDK's new card as entered in its card form (the payment SDK is not served).
package com.yandex.xplat.payment.sdk;

public final class NewCard {
    public final String cardNumber;
    public final String expirationMonth;
    public final String expirationYear;
    public final String cvn;
    public final boolean shouldBeStored;

    public NewCard(String cardNumber, String expirationMonth, String expirationYear, String cvn,
            boolean shouldBeStored) {
        this.cardNumber = cardNumber;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.cvn = cvn;
        this.shouldBeStored = shouldBeStored;
    }
}
