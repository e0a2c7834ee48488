// Stand-in for the payment SDK's component of its server-drawn (div) screens (the payment SDK is not
// served; the div renderer is not rebuilt): it keeps what the payment activity hands it. (The first
// commit's unnamed/DivKitComponent.java, the same component with its renderer's providers, is out of the
// build: those classes are missing.)
package com.yandex.payment.sdk.ui

import android.app.Application
import com.yandex.payment.sdk.core.data.Merchant
import com.yandex.payment.sdk.core.data.Payer
import unnamed.ApplicationModule
import unnamed.CardBindingApi
import unnamed.PaymentModule
import unnamed.PaymentSdkComponent
import unnamed.ServiceModule

class DivKitComponent(
    val coreModule: ApplicationModule,
    val paymentModule: PaymentModule,
    val serviceModule: ServiceModule,
    val application: Application,
    val merchant: Merchant,
    val payer: Payer,
    val eventReporter: PaymentSdkComponent.Reporter,
    val sessionState: PaymentSdkComponent.AuthTokenStorage,
    val paymentApi: CardBindingApi,
)
