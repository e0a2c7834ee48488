// Stand-in for the payment SDK's click handler of the bank (SBP) check's exit confirmation (the payment SDK is not
// served; unnamed/ClickListenerAction.java is another class): the payer stays, the confirmation hides.
package com.yandex.payment.sdk.ui.challenger

import android.view.View

class ClickListenerAction(private val activity: SbpChallengerActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.toggleBlur(false)
    }
}
