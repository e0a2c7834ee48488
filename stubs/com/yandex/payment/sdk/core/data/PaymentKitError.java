// Stand-in for the payment SDK's PaymentKitError (the SDK is not served): an error of a payment, card binding or payment-methods request.
package com.yandex.payment.sdk.core.data;

public class PaymentKitError extends Exception {
    public PaymentKitError(String message) {
        super(message);
    }
}
