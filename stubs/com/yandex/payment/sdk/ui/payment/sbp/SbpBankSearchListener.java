// Stand-in for the payment SDK's listener of the bank search on the bank payment screen (the payment SDK is not served): a
// listener of the view model that the SDK's search hands its results to.
package com.yandex.payment.sdk.ui.payment.sbp;

public final class SbpBankSearchListener implements BankSearchListener {
    public final SbpViewModel viewModel;

    public SbpBankSearchListener(SbpViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
