// Stand-in for the payment SDK's timer of the bank (SBP) check's snack bar (the payment SDK is not served): hides it
// after a while.
package unnamed

import android.os.CountDownTimer
import com.yandex.payment.sdk.ui.challenger.SbpChallengerActivity

class SnackBarTimer(private val activity: SbpChallengerActivity) : CountDownTimer(SHOWN_MS, SHOWN_MS) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.setSnackBarVisible(false)
    }

    private companion object {
        const val SHOWN_MS = 3000L
    }
}
