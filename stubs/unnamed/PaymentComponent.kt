// Stand-in for the payment SDK's component of a payment or binding screen (the payment SDK is not
// served): what its screens take from it.
package unnamed

import com.yandex.payment.sdk.model.data.AdditionalSettings
import com.yandex.payment.sdk.ui.PaymentAnalytics

interface PaymentComponent {
    fun paymentApi(): CardBindingApi

    /** The holder of the payment page listener. */
    fun sdkConfig(): PaymentCallbacksHolder

    fun analyticsSdk(): PaymentAnalytics

    fun paymentConfig(): AdditionalSettings
}
