// Stand-in for the payment SDK's holder of its screens' component (the payment SDK is not served): the
// component of the SDK instance that the first commit's unnamed/PaymentSdkHolder keeps for the process (made anew
// when the logger key changes), under the form the SDK's activities call.
package com.yandex.payment.sdk.ui

import android.content.Context
import com.yandex.payment.sdk.core.data.ConsoleLoggingMode
import com.yandex.payment.sdk.core.data.Merchant
import com.yandex.payment.sdk.core.data.Payer
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment
import com.yandex.payment.sdk.model.data.AdditionalSettings
import unnamed.GooglePayActivityBinder
import unnamed.PaymentSdkComponent

object PaymentSdkHolder {
    fun getOrCreate(
        context: Context,
        consoleLoggingMode: ConsoleLoggingMode,
        customGooglePayBridge: GooglePayActivityBinder,
        merchant: Merchant,
        payer: Payer,
        baseUrl: PaymentSdkEnvironment,
        additionalSettings: AdditionalSettings,
        externalLoggerKey: String
    ): PaymentSdkComponent = unnamed.PaymentSdkHolder.INSTANCE.getOrCreate(
        context, consoleLoggingMode, null, merchant, payer, baseUrl, additionalSettings, externalLoggerKey
    ).component
}
