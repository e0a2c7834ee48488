/*
 * Starts card payments through a binding session and routes their results to observers. Each pay
 * call first adds a callback observer to paymentCallbacks. It then records the first token and
 * callbacks/mapper pair in a shared registry and hands the session a result wrapper mapped by
 * resultMapper. The payment session must be assigned before either pay method runs, or reading the
 * lateinit property throws.
 */
package unnamed

import com.yandex.payment.sdk.core.data.OrderInfo
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.payment.sdk.core.data.PaymentMethod
import com.yandex.payment.sdk.core.data.PaymentToken
import com.yandex.xplat.payment.sdk.NewCard

class PaymentController(
    private val paymentToken: PaymentToken,
    private val orderInfo: OrderInfo,
    private val paymentApi: CardBindingApi?,
    private val paymentCallbacks: PaymentCallbacks,
    private val resultMapper: ResultMapper,
) {
    lateinit var payment: CardBindingApi.BindingSession
    /**
     * True when the token value begins with "payment:".
     */
    val isPaymentTokenPrefixed = paymentToken.a.startsWith("payment:")
    var checkoutState: CheckoutState? = null
    var isCvnRequested = false

    fun pay(paymentMethod: PaymentMethod, cvnProvider: (String, Boolean) -> Unit, cardImage: String?, observer: PaymentResultObserver) {
        // The observer is wrapped together with a CvnRequester built from cvnProvider and this
        // controller.
        val callbackObserver = CallbackObserver(observer, CvnRequester(cvnProvider, this))
        paymentCallbacks.addCallback(callbackObserver, false)
        val token = paymentToken.a
        val callbacks = paymentCallbacks to resultMapper
        // Only the first payment token and its callbacks are registered
        if (PaymentCallbackRegistry.paymentToken == null) {
            PaymentCallbackRegistry.paymentToken = token
            PaymentCallbackRegistry.callbacks = callbacks
        }
        payment.pay(paymentMethod, cardImage, resultMapper.map(ResultWrapper(observer, paymentCallbacks)))
    }

    fun payWithNewCard(card: NewCard, cardImage: String?, observer: ResultObserver<QrcResult, PaymentKitError>) {
        // This cast throws if paymentApi is null or of another type, before any callback is added.
        val internalApi = paymentApi as InternalPaymentApi
        val callbackObserver = CallbackObserver(observer) { }
        paymentCallbacks.addCallback(callbackObserver, false)
        val token = paymentToken.a
        val callbacks = paymentCallbacks to resultMapper
        // Only the first payment token and its callbacks are registered
        if (PaymentCallbackRegistry.paymentToken == null) {
            PaymentCallbackRegistry.paymentToken = token
            PaymentCallbackRegistry.callbacks = callbacks
        }
        payment.pay(PaymentMethod.NewCard, cardImage, resultMapper.map(ResultWrapper(observer, paymentCallbacks)))

        // The card reaches internalApi only after payment.pay has been called.
        internalApi.h(card)
    }
}
