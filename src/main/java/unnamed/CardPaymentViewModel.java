/*
 * ViewModel that wires a card-input presenter to a state mediator so that a new card can be bound.
 * The constructor sets the mediator's result listener, attaches the presenter with the mediator's
 * callback objects, and registers the mediator's state holder with the payment callbacks. Each
 * result then calls bindNewCard on a session obtained fresh from paymentProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import com.yandex.payment.sdk.core.data.PaymentMethod;

public final class CardPaymentViewModel extends ViewModel {

    public final Function0<PaymentApi.BindingSession> paymentProvider;
    public String pendingToken;

    public final StateViewModel mediator;

    public CardPaymentViewModel(
            Function0<? extends PaymentApi.BindingSession> paymentProvider,
            PaymentCallbacks paymentCallbacksHolder,
            StateViewModel mediator,
            CardInputPresenter cardInputBridge
    ) {
        Intrinsics.checkNotNullParameter(paymentProvider, "paymentProvider");
        Intrinsics.checkNotNullParameter(paymentCallbacksHolder, "paymentCallbacksHolder");
        Intrinsics.checkNotNullParameter(mediator, "mediator");
        Intrinsics.checkNotNullParameter(cardInputBridge, "cardInputBridge");

        this.paymentProvider = (Function0<PaymentApi.BindingSession>) paymentProvider;
        this.mediator = mediator;

        mediator.resultListener = new ResultListener() {
            @Override
            public void onResult(ResultEvent item2) {
                // pendingToken is read at the moment each result arrives, so it must be set before
                // the mediator reports a result. If it is still null, null is passed.
                paymentProvider.invoke().bindNewCard(PaymentMethod.NewCard.a, pendingToken, item2);
            }
        };
        mediator.attach(
                cardInputBridge,
                mediator.new CardInputCallbacks(),
                mediator.new StateCallbacks(),
                mediator.new CloseCallbacks()
        );

        paymentCallbacksHolder.register(mediator.stateHolder, false);
    }
}
