// Stand-in for the payment SDK's callback of a bank-payment (QR code) result (the SDK is not served;
// the decompiled callers name it by its binary name).
package com.yandex.payment.sdk.ui.payment.sbp;

import unnamed.ResultCallback5;

public interface c$b extends ResultCallback5 {
}
