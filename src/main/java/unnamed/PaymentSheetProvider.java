/*
 * Dagger factory for PaymentSheet that holds nine providers and, on each get call, pulls one value
 * from every provider and passes them to a new PaymentSheet. Nothing is cached, so each call
 * re-queries every provider and yields a fresh sheet. Callers bind against the constructor's
 * argument order, while get passes values in the order the PaymentSheet constructor takes them.
 */
package unnamed;

import kotlin.Unit;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

import com.yandex.payment.sdk.core.data.BrowserCard;
import com.yandex.payment.sdk.core.data.OrderInfo;
import com.yandex.payment.sdk.core.data.Payer;

import java.util.List;

public final class PaymentSheetProvider implements dagger.internal.Factory {

    public final Provider<PaymentData> paymentDataProvider;
    public final Provider<Payer> payerProvider;
    public final Provider<OrderInfo> orderInfoProvider;
    public final Provider<CheckoutState> merchantProvider;
    public final Provider<GooglePayPaymentHandler> cardInfoProvider;
    public final Provider<PaymentToken> tokenProvider;
    public final Provider<List<BrowserCard>> browserCardsProvider;
    public final Provider<Boolean> booleanProvider;
    public final Provider<Function0<Unit>> callbackProvider;

    /**
     * The parameter order differs from the field order, with merchantProvider first. Callers
     * depend on this order, and several parameters share the raw Provider type, so a swap would
     * still compile.
     */
    public PaymentSheetProvider(Provider merchantProvider, Provider paymentDataProvider, Provider payerProvider,
                                Provider orderInfoProvider, Provider cardInfoProvider, Provider tokenProvider,
                                Provider browserCardsProvider, Provider booleanProvider,
                                Provider callbackProvider) {
        this.merchantProvider = merchantProvider;
        this.paymentDataProvider = paymentDataProvider;
        this.payerProvider = payerProvider;
        this.orderInfoProvider = orderInfoProvider;
        this.cardInfoProvider = cardInfoProvider;
        this.tokenProvider = tokenProvider;
        this.browserCardsProvider = browserCardsProvider;
        this.booleanProvider = booleanProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in this fixed order, so any side effects in their get methods
        // happen in this sequence.
        CheckoutState merchant = merchantProvider.get();
        PaymentData paymentData = paymentDataProvider.get();
        Payer payer = payerProvider.get();
        OrderInfo orderInfo = orderInfoProvider.get();
        GooglePayPaymentHandler cardInfo = cardInfoProvider.get();
        PaymentToken token = tokenProvider.get();
        List browserCards = browserCardsProvider.get();
        Provider<Boolean> provider2 = this.booleanProvider;
        // The Boolean is unboxed before construction, so a provider returning null throws
        // NullPointerException here rather than inside PaymentSheet.
        boolean booleanValue = provider2.get().booleanValue();
        // The later cast to Function0<Unit> is unchecked, so it never fails at this point,
        // whatever the callback's real return type.
        Function0 callback = callbackProvider.get();
        return new PaymentSheet(merchant, paymentData, payer, orderInfo, cardInfo, token,
                browserCards, booleanValue, (Function0<Unit>) callback);
    }
}
