/*
 * Reacts to focus changes on a card number input. On gaining focus it calls the input's optional
 * focus callback, and on losing focus it calls input.a(true). In both cases it then sends a
 * NewFinishedReason event, carrying the focus state, to the input's listener l.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.view.View;

import com.yandex.payment.sdk.ui.view.card.CardNumberInput;

public final class CardNumberFocusListener implements View.OnFocusChangeListener {
    public final CardNumberInput input;

    public CardNumberFocusListener(CardNumberInput input) {
        this.input = input;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        int n = CardNumberInput.n;
        CardNumberInput input = this.input;
        if (hasFocus) {
            Function0<Unit> onFocusGained = input.d_3;
            // The callback is optional; when it is null, gaining focus only sends the event below.
            if (onFocusGained != null) {
                onFocusGained.invoke();
            }
        } else {
            input.a(true);
        }

        // The event is built and sent on both gain and loss of focus.
        CardInputEvent.NewFinishedReason event = new CardInputEvent.NewFinishedReason(hasFocus, 1);
        input.l.invoke(event);
    }
}
