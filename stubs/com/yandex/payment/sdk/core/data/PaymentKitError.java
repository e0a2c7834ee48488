// Stand-in for the payment SDK's PaymentKitError (the SDK is not served): an error of a payment, card binding or payment-methods request.
package com.yandex.payment.sdk.core.data;

public class PaymentKitError extends Exception {
    /** What failed (25: the bank app did not start); 0 when not told. */
    public final int code;
    /** Makes the error of a failed request's exception. */
    public static final Factory a = new Factory();

    public PaymentKitError(String message) {
        this(0, 0, null, null, message);
    }

    /** trigger: where it failed; status and statusText: the server's, when it answered. */
    public PaymentKitError(int code, int trigger, Integer status, String statusText, String message) {
        super(message);
        this.code = code;
    }

    public static final class Factory {
        public PaymentKitError a(Throwable error) {
            return new PaymentKitError(error.getMessage());
        }
    }
}
