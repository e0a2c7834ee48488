// Stand-in for the payment SDK's payment API (the payment SDK is not served; billing): every binding,
// verification and bank list request is declined, and there are no payment methods.
package unnamed

import com.yandex.payment.sdk.core.data.BoundCard
import com.yandex.payment.sdk.core.data.CardId
import com.yandex.payment.sdk.core.data.OrderDetails
import com.yandex.payment.sdk.core.data.OrderInfo
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.payment.sdk.core.data.PaymentMethod
import com.yandex.payment.sdk.core.data.PaymentToken
import com.yandex.payment.sdk.stub.StubPaymentActivity
import com.yandex.payment.sdk.ui.bind.BindGooglePayCallback
import com.yandex.payment.sdk.ui.payment.sbp.BankSearchListener

/**
 * Each call answers at once on the caller's thread: binding, SBP token, card check and bank list
 * calls report a PaymentKitError made from StubPaymentActivity.DECLINED, while the bank search
 * listener and the Google Pay start are ignored, so their callbacks never run.
 */
class DeclinedPaymentApi : CardBindingApi {
    private fun declined() = PaymentKitError(StubPaymentActivity.DECLINED)

    override fun fetchPaymentMethods(): PendingResult<List<PaymentMethod>> = object : PendingResult<List<PaymentMethod>> {}

    override fun getSession(): SessionHandle = object : SessionHandle {
        override fun verifyCard(cardId: CardId, callback: ResultCallback5<BoundCard, PaymentKitError>) =
            callback.onError(declined())
    }

    override fun session(): TokenBindingSession = object : TokenBindingSession {
        override fun cancel() {}

        override fun bindSbpToken(callback: ResultCallback, token: String) = callback.onError(declined())
    }

    override fun startBinding(
        token: PaymentToken,
        orderInfo: OrderInfo,
        isShowCvc: Boolean,
        callback: ResultCallback5<CardBindingApi.BindingSession, PaymentKitError>
    ) = callback.onError(declined())

    override fun setBankSearchListener(listener: BankSearchListener) {}

    override fun loadBankList(callback: ResultCallback5<List<ItemInfo.Bank>, PaymentKitError>) =
        callback.onError(declined())

    override fun getGooglePayHandler(): CardBindingApi.GooglePayBinding = object : CardBindingApi.GooglePayBinding {
        override fun startGooglePay(orderDetails: OrderDetails, gooPayResultHandler: BindGooglePayCallback) {}
    }
}
