// Stand-in for the payment SDK's coordinator of one bank (SBP) payment (the payment SDK is not served): the payment, its
// token, listeners and request decorator. (unnamed/PaymentController.kt is the card payment
// controller, another class.)
package com.yandex.payment.sdk.ui.payment.sbp;

import unnamed.CardBindingApi;
import unnamed.PaymentCallbacks;

public final class PaymentController {
    public final CardBindingApi.Payment payment;
    public final Token paymentToken;
    public final PaymentCallbacks callbacks;
    public final RequestDecorator decorator;

    public PaymentController(CardBindingApi.Payment payment, String paymentToken, PaymentCallbacks callbacks,
            RequestDecorator decorator) {
        this.payment = payment;
        this.paymentToken = new Token(paymentToken);
        this.callbacks = callbacks;
        this.decorator = decorator;
    }

    public static final class Token {
        public final String value;

        public Token(String value) {
            this.value = value;
        }
    }
}
