// Stand-in for the payment SDK's view model of the bank (SBP) token payment's check (the payment SDK is not
// served; billing): the payer's answer is declined, as every payment of the billing stand-in.
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.payment.sdk.core.data.PaymentMethod
import com.yandex.payment.sdk.core.data.SbpChallengeInfo
import com.yandex.payment.sdk.stub.StubPaymentActivity
import com.yandex.payment.sdk.ui.payment.sbp.EventReporter
import com.yandex.payment.sdk.ui.view.ChallengerInputView

class SbpChallengerViewModel(
    private val paymentApi: CardBindingApi,
    val eventReporter: EventReporter
) : ViewModel() {
    /** The token being paid with and the bank's check. */
    val challengeData = MutableLiveData<Pair<PaymentMethod.SbpToken, SbpChallengeInfo>>()
    /** What the payer enters and who takes it. */
    val inputMode = MutableLiveData<Pair<ChallengerInputView.InputType, (String) -> Unit>>()
    val challengeSuccess = MutableLiveData<Unit>()
    val challengeError = MutableLiveData<PaymentKitError>()
    /** Whether the last answer was right. */
    val wizardStep = MutableLiveData<Boolean>()

    val challengeState: LiveData<Pair<PaymentMethod.SbpToken, SbpChallengeInfo>> get() = challengeData
    val challengerInputData: LiveData<Pair<ChallengerInputView.InputType, (String) -> Unit>> get() = inputMode

    /** The bank would send the code by SMS; the stand-in sends none. */
    fun requestCode(challengeValue: String?) {
    }

    /** The payer's code or amount: the billing stand-in declines it. */
    fun verify(answer: String) {
        challengeError.value = PaymentKitError(StubPaymentActivity.DECLINED)
    }

    /** Back leaves the check: the payment ends as cancelled. */
    fun onBack() {
        challengeError.value = PaymentKitError(CANCELLED)
    }

    companion object {
        const val CANCELLED = "Cancelled by the payer"
    }
}
