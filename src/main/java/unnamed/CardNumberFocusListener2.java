/*
 * Focus listener for a CardNumberView that forwards each focus change to the view's f callback as
 * a jw3.c carrying the new state and tag 1, and calls a(true) on the view when focus is lost.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.yandex.payment.sdk.ui.view.CardNumberView;

public final class CardNumberFocusListener2 implements View.OnFocusChangeListener {
    public final CardNumberView view;

    public CardNumberFocusListener2(CardNumberView cardNumberView) {
        this.view = cardNumberView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = CardNumberView.h;
        CardNumberView cardNumberView = this.view;
        Intrinsics.checkNotNullParameter(cardNumberView, "this$0");
        cardNumberView.f.invoke(new jw3.c(z, 1));
        // Gaining focus only reports the state.
        if (!z) {
            cardNumberView.a(true);
        }
    }
}
