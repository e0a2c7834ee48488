// Stand-in for the payment SDK's display of the bank (SBP) check on its form (the payment SDK is not served;
// unnamed/ChallengeStateHandler.java expects another form and the SDK's link and colour helpers, which are
// missing): the title and the subtitle of the check's method.
package com.yandex.payment.sdk.ui.challenger

import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.core.data.PaymentMethod
import com.yandex.payment.sdk.core.data.SbpChallengeInfo
import unnamed.SbpChallengerFragment

class ChallengeStateHandler(private val fragment: SbpChallengerFragment) {
    operator fun invoke(challenge: Pair<PaymentMethod.SbpToken, SbpChallengeInfo>) {
        val info = challenge.second
        val binding = fragment.binding
        if (info.method == SbpChallengeInfo.SbpChallengeMethod.SMS_OTP) {
            binding.titleView.setText(R.string.paymentsdk_challenger_sms_title)
            binding.subtitleView.text = fragment.getString(R.string.paymentsdk_challenger_sms_subtitle, info.hint.orEmpty())
        } else {
            binding.titleView.setText(R.string.paymentsdk_challenger_amount_title)
            binding.subtitleView.setText(R.string.paymentsdk_challenger_amount_description)
        }
    }
}
