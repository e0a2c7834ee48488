// Stand-in for the payment SDK's PaymentToken (the SDK is not served): only named in the binding API's
// signatures, so it carries nothing.
package com.yandex.payment.sdk.core.data;

public final class PaymentToken {
    private PaymentToken() {
    }
}
