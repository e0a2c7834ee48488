/*
 * Builds PaymentDetails from a list holding AvailableMethods first and PaymentSettings second; a
 * shorter list or wrong types throws.
 */
package unnamed

import com.yandex.xplat.payment.sdk.AvailableMethods
import com.yandex.xplat.payment.sdk.PaymentDetails
import com.yandex.xplat.payment.sdk.PaymentSettings

object PaymentDetailsMapper : (List<Any?>) -> PaymentDetails {
    override operator fun invoke(list: List<Any?>): PaymentDetails {
        val methodsInfo = list[0] as AvailableMethods
        val settings = list[1] as PaymentSettings
        return PaymentDetails(methodsInfo, settings)
    }
}
