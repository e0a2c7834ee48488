/*
 * Reacts to a change in card number validity on a CardInputController. A true flag moves the
 * controller to CARD_NUMBER_VALID and publishes the number parsed from the input. A false flag
 * moves it back to CARD_NUMBER and publishes null. Both listeners are optional and are skipped
 * when unset.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardNumberValidityHandler extends Lambda implements Function1 {

    public final CardInputController presenter;

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CardInputController cardInputController = this.presenter;
        if (booleanValue) {
            // The error listener is called with CardError(1) before the state changes, so it hears
            // this ahead of the new state and the text update.
            Function1 errorListener = cardInputController.errorListener;
            if (errorListener != null) {
                errorListener.invoke(new CardErrors.CardError(1));
            }
            cardInputController.setState(CardInputController2.CardInputState.CARD_NUMBER_VALID);
            Function1 textListener = cardInputController.textListener;
            if (textListener != null) {
                textListener.invoke(CardNumbers.from(cardInputController.cardNumberInput.getCardNumber()));
            }
        } else {
            cardInputController.setState(CardInputController2.CardInputState.CARD_NUMBER);
            Function1 textListener = cardInputController.textListener;
            if (textListener != null) {
                // Passing null keeps the text listener from holding a number once the input stops
                // being valid.
                textListener.invoke(null);
            }
        }
        return Unit.INSTANCE;
    }

    public CardNumberValidityHandler(CardInputController cardInputController) {
        super(1);
        this.presenter = cardInputController;
    }
}
