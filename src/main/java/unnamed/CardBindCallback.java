/*
 * Receives the outcome of a card binding for a PaymentBindingController. Both outcomes first
 * return the input state to Idle, then hand the navigator either a Failure carrying the error or a
 * CardBound carrying the card.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class CardBindCallback implements ResultCallback5 {
    public final PaymentBindingController controller;

    public CardBindCallback(PaymentBindingController paymentBindingController) {
        this.controller = paymentBindingController;
    }

    @Override
    public final void onError(Object obj) {
        PaymentKitError paymentKitError = (PaymentKitError) obj;
        // Arguments arrive as Object and are cast; a null error fails this check before any state
        // changes.
        Intrinsics.checkNotNullParameter(paymentKitError, "error");
        BaseCardInputPresenter presenter = this.controller;
        InputStateHandler inputStateHandler = presenter.inputStateHandler;
        // The state handler and the navigator are each optional on the presenter; a missing one is
        // skipped without affecting the other step.
        if (inputStateHandler != null) {
            inputStateHandler.onStateChanged(InputStateHandler.State.Idle.INSTANCE);
        }
        ResultListener resultListener = presenter.navigator;
        if (resultListener != null) {
            resultListener.onResult(new ResultListener.State.Failure(paymentKitError));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        BoundCard boundCard = (BoundCard) obj;
        // Same order as onError: Idle is set before the bound card is delivered.
        Intrinsics.checkNotNullParameter(boundCard, "value");
        BaseCardInputPresenter presenter = this.controller;
        InputStateHandler inputStateHandler = presenter.inputStateHandler;
        if (inputStateHandler != null) {
            inputStateHandler.onStateChanged(InputStateHandler.State.Idle.INSTANCE);
        }
        ResultListener resultListener = presenter.navigator;
        if (resultListener != null) {
            resultListener.onResult(new ResultListener.State.CardBound(boundCard));
        }
    }
}
