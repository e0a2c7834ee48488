// Stand-in for the payment SDK's instance for one payer and merchant (the payment SDK is not served; billing): its
// payment API declines, and its analytics events go to the analytics stand-in.
package unnamed

import com.yandex.payment.sdk.ui.payment.sbp.EventReporter
import io.appmetrica.analytics.AppMetrica

class PaymentSdk(val config: PaymentConfig) {
    val cardBindingApi: CardBindingApi = DeclinedPaymentApi()
    val requestDecorator: EventReporter = EventReporter { event -> AppMetrica.reportEvent(event.name) }
    val component = PaymentSdkComponent(config.merchant, config.payer, config.additionalSettings, cardBindingApi)
}
