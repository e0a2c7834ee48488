// Stand-in for the payment SDK's binding of a card entered in its card form (the payment SDK is not
// served; billing): the binding is declined, and the answer goes to whoever waits on the results.
package com.yandex.payment.sdk.ui.bind

import com.yandex.payment.sdk.core.data.BoundCard
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.payment.sdk.stub.StubPaymentActivity
import com.yandex.xplat.payment.sdk.NewCard
import unnamed.CardBindingApi
import unnamed.ResultChannel

/** The results of the card bindings started through bindCard. */
private val bindResults = ResultChannel<BoundCard, PaymentKitError>()

fun CardBindingApi.resultChannel(): ResultChannel<BoundCard, PaymentKitError> = bindResults

fun CardBindingApi.bindCard(card: NewCard) {
    bindResults.fail(PaymentKitError(StubPaymentActivity.DECLINED))
}
