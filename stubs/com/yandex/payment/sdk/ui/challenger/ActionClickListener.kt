// Stand-in for the payment SDK's click handler of the bank (SBP) check's exit confirmation (the payment SDK is not
// served; unnamed/ActionClickListener.java is another class): the payer confirms leaving, the payment ends cancelled.
package com.yandex.payment.sdk.ui.challenger

import android.app.Activity
import android.view.View

class ActionClickListener(private val activity: SbpChallengerActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
