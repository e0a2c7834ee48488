/*
 * Fills SBP-token payment list items with a bank logo and, in some cases, a bank name. The bank
 * list is loaded only when at least one item is an SBP token; otherwise the input goes straight
 * back. A load error is passed unchanged to the caller's callback.
 */
package unnamed

import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.payment.sdk.core.data.PaymentMethod
import java.util.Locale

internal fun CardBindingApi.fillSbpBankNames(
    data: List<SelectPaymentAdapter.Data>,
    callback: ResultCallback5<List<SelectPaymentAdapter.Data>, PaymentKitError>
) {
    val containsSbpToken = data.any { paymentMethodOf(it) is PaymentMethod.SbpToken }

    if (!containsSbpToken) {
        callback.onSuccess(data)
        return
    }

    loadSbpBanks(object : ResultCallback5<List<SbpBanks.Bank>, PaymentKitError> {
        override fun onSuccess(value: List<SbpBanks.Bank>) {
            // Items keep their order; only SBP-token items are copied with bank data, and all
            // others are returned as they are.
            val items = data.map { c ->
                c as SelectPaymentAdapter.PaymentSdkData
                val paymentMethod = c.paymentMethod

                if (paymentMethod is PaymentMethod.SbpToken) {
                    // Picks the first bank whose id contains the token's b value, or null when
                    // none matches.
                    val matchedBank = value.firstOrNull {
                        it.id.contains(paymentMethod.b)
                    }
                    // The custom name is set only under a Russian default locale when d is null or
                    // empty; the logo comes from the matched bank either way.
                    val name = if (Locale.getDefault().language == "ru" && paymentMethod.d.isNullOrEmpty()) {
                        matchedBank
                    } else {
                        null
                    }?.name

                    c.copy(
                        paymentMethod = paymentMethod,
                        customBankName = name,
                        logo = matchedBank?.logoUri
                    )
                } else {
                    c
                }
            }

            callback.onSuccess(items)
        }

        override fun onError(error: PaymentKitError) {
            callback.onError(error)
        }
    })
}
