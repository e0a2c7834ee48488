// Stand-in for the payment SDK's step of the bank (SBP) check after an answer (the payment SDK is not served;
// unnamed/WizardStepAction.java is another class): a wrong answer is cleared for the next try.
package com.yandex.payment.sdk.ui.challenger

import unnamed.SbpChallengerFragment

class WizardStepAction(private val fragment: SbpChallengerFragment) {
    operator fun invoke(answerCorrect: Boolean) {
        if (!answerCorrect) {
            fragment.binding.inputView.text?.clear()
        }
    }
}
