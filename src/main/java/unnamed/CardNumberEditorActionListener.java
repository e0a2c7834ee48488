/*
 * Handles editor actions for a card-number field: on the "next" action it invokes the callback
 * held in the CardNumberInput's e_3 field and reports the action as consumed, and it leaves any
 * other action to TextView's default handling.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

import com.yandex.payment.sdk.ui.view.card.CardNumberInput;

public final class CardNumberEditorActionListener implements TextView.OnEditorActionListener {
    public final CardNumberInput cardInput;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        int n = CardNumberInput.n;
        CardNumberInput cardNumberInput = this.cardInput;
        Intrinsics.checkNotNullParameter(cardNumberInput, "this$0");
        // 5 is the "next" IME action
        if (actionId == 5) {
            cardNumberInput.e_3.invoke();
            handled = true;
        } else {
            handled = false;
        }
        // Returning true tells TextView the action was consumed, so the framework does not apply
        // its own handling, such as moving focus, on top of the callback.
        return handled;
    }

    public CardNumberEditorActionListener(CardNumberInput cardNumberInput) {
        this.cardInput = cardNumberInput;
    }
}
