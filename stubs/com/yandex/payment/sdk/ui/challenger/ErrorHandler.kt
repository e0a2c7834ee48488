// Stand-in for the payment SDK's end of a failed or left bank (SBP) check (the payment SDK is not served;
// unnamed/ErrorHandler.java is another class): the screen closes cancelled, with the error under "ERROR".
package com.yandex.payment.sdk.ui.challenger

import android.app.Activity
import android.content.Intent
import com.yandex.payment.sdk.core.data.PaymentKitError

class ErrorHandler(private val activity: SbpChallengerActivity) : (PaymentKitError) -> Unit {
    override fun invoke(error: PaymentKitError) {
        activity.setResult(Activity.RESULT_CANCELED, Intent().putExtra("ERROR", error))
        activity.finish()
    }
}
