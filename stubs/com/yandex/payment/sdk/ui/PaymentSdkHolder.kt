// Stand-in for the payment SDK's holder of its screens' component (the payment SDK is not served): one
// component for the process, made anew when the logger key changes. (unnamed/PaymentSdkHolder.java
// holds the SDK's core object for its payment API, another class.)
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
    private var component: PaymentSdkComponent? = null
    private var key: String? = null

    @Synchronized
    fun getOrCreate(
        context: Context,
        consoleLoggingMode: ConsoleLoggingMode,
        customGooglePayBridge: GooglePayActivityBinder,
        merchant: Merchant,
        payer: Payer,
        baseUrl: PaymentSdkEnvironment,
        additionalSettings: AdditionalSettings,
        externalLoggerKey: String
    ): PaymentSdkComponent {
        val current = component
        if (current != null && key == externalLoggerKey) {
            return current
        }
        key = externalLoggerKey
        return PaymentSdkComponent(merchant, payer, additionalSettings).also { component = it }
    }
}
