// Stand-in for the payment SDK's set-up of the bank (SBP) check's input (the payment SDK is not served;
// unnamed/ChallengerInputHandler.java expects another form and input type): what is entered and who takes it.
package com.yandex.payment.sdk.ui.challenger

import com.yandex.payment.sdk.ui.view.ChallengerInputView
import unnamed.SbpChallengerFragment

class ChallengerInputHandler(private val fragment: SbpChallengerFragment) {
    operator fun invoke(input: Pair<ChallengerInputView.InputType, (String) -> Unit>) {
        fragment.binding.inputView.setInput(input.first, input.second)
    }
}
