// Stand-in for the payment SDK's callback of a bank-payment (QR code) result (the SDK is not served).
package com.yandex.payment.sdk.ui.payment.sbp;

import unnamed.ResultCallback5;

public interface QrcResultCallback extends ResultCallback5 {
}
