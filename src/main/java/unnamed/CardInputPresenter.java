/*
 * Forwards card-input control to an optional CardInputView that can be attached or swapped at any
 * time. start and stop reach the view only when one is attached, casting it to CardInputViewImpl.
 * The state-change listener is stored so it survives a swap: setCardInputView clears the old
 * view's listeners and gives the stored one to the new view.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.yandex.payment.sdk.ui.CardInputView;
import com.yandex.payment.sdk.ui.view.card.CardInputViewImpl;

public final class CardInputPresenter implements CardInputController2 {
    public CardInputView cardInputView;
    public final CardInputMode mode;
    /**
     * Kept even while no view is attached, so a listener set first still reaches a view attached
     * later.
     */
    public Function1<? super CardInputController2.CardInputState, Unit> stateChangeListener;

    @Override // unnamed.CardInputController2
    public final CardInputMode getMode() {
        return this.mode;
    }

    @Override // unnamed.CardInputController2
    public final void start() {
        CardInputView cardInputView = this.cardInputView;
        // With no view attached the call does nothing; the same holds for stop.
        if (cardInputView != null) {
            ((CardInputViewImpl) cardInputView).start();
        }
    }

    @Override // unnamed.CardInputController2
    public final void stop() {
        CardInputView cardInputView = this.cardInputView;
        if (cardInputView != null) {
            ((CardInputViewImpl) cardInputView).stop();
        }
    }

    @Override // unnamed.CardInputController2
    public final void setOnStateChangeListener(Function1<? super CardInputController2.CardInputState, Unit> listener) {
        this.stateChangeListener = listener;
        CardInputView cardInputView = this.cardInputView;
        if (cardInputView != null) {
            cardInputView.setOnStateChangeListener(listener);
        }
    }

    /**
     * Passing null detaches the current view; its listeners are cleared first so it keeps none of
     * this presenter's callbacks.
     */
    public final void setCardInputView(CardInputView cardInputView) {
        CardInputView cardInputView2 = this.cardInputView;
        if (cardInputView2 != null) {
            cardInputView2.setOnStateChangeListener(null);
            cardInputView2.setMaskedCardNumberListener(null);
            cardInputView2.setCardPaymentSystemListener(null);
        }
        if (cardInputView != null) {
            cardInputView.setOnStateChangeListener(this.stateChangeListener);
            // The masked-number and payment-system listeners are set to null on the new view as
            // well as on the old one.
            cardInputView.setMaskedCardNumberListener(null);
            cardInputView.setCardPaymentSystemListener(null);
        }
        this.cardInputView = cardInputView;
    }

    public CardInputPresenter(CardInputMode mode) {
        this.mode = mode;
    }
}
