// Stand-in for the payment SDK's component of its payment screens (the payment SDK is not served;
// billing): what a payment activity takes from it. Its payment API declines, its analytics are kept
// and not sent, and its remote feature settings keep their defaults.
package unnamed

import com.yandex.payment.sdk.core.data.Merchant
import com.yandex.payment.sdk.core.data.Payer
import com.yandex.payment.sdk.model.data.AdditionalSettings

class PaymentSdkComponent(
    private val merchant: Merchant,
    private val payer: Payer,
    private val additionalSettings: AdditionalSettings,
    private val paymentApi: CardBindingApi,
) {
    private val reporter = Reporter()
    private val tokens = AuthTokenStorage()

    fun eventReporter(): Reporter = reporter

    fun settings(): Settings = Settings(additionalSettings.paymentMethodsFilter)

    fun merchant(): Merchant = merchant

    fun payer(): Payer = payer

    /** The session's state: the payment's token. */
    fun sessionState(): AuthTokenStorage = tokens

    fun authTokenStorage(): AuthTokenStorage = tokens

    fun paymentApi(): CardBindingApi = paymentApi

    class Reporter {
        val released = mutableListOf<AnalyticsEvent>()

        fun release(event: AnalyticsEvent) {
            released.add(event)
        }
    }

    class AuthTokenStorage {
        var token: String? = null
            private set

        fun setToken(token: String) {
            this.token = token
        }
    }

    class Settings(val paymentMethodsFilter: com.yandex.payment.sdk.core.data.PaymentMethodsFilter) {
        val useNewCardInputForm = false
        val compactLargeScreenWidth: BooleanParamValue.BoolVal? = null
    }
}
