// Stand-in for the payment SDK's listener of the bank search (the SDK is not served). Only named in
// a signature.
package com.yandex.payment.sdk.ui.payment.sbp;

public interface BankSearchListener {
}
