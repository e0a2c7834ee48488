// Stand-in for the payment SDK's host of a screen's pay button (the payment SDK is not served): what a
// screen sets on the button that its activity shows.
package unnamed

import com.yandex.payment.sdk.ui.view.payment.PaymentButtonView

interface PayButtonCallbacks {
    fun setButtonText(text: String)

    fun setPayClickListener(listener: () -> Unit)

    fun setPayButtonEnabled(enabled: Boolean)

    fun setPayButtonState(state: PaymentButtonView.State)
}
