// Stand-in for the payment SDK's handler of a wallet-binding result (the SDK is not served). Only
// named in a signature.
package com.yandex.payment.sdk.ui.bind;

public interface BindGooglePayCallback {
}
