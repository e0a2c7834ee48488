// Stand-in for the payment SDK's pay button (the payment SDK is not served): its states as the screens
// hand them to their host.
package com.yandex.payment.sdk.ui.view.payment

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class PaymentButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Button(context, attrs) {

    sealed class State {
        object Disabled : State()
        class Hidden(val mode: Mode) : State()
    }

    enum class Mode {
        Default
    }
}
