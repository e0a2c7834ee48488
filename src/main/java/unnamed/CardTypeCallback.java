/*
 * Callback that passes each card type it receives to the CVN view of the held payment form holder;
 * a null argument throws before the view is touched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardTypeCallback extends Lambda implements Function1 {
    public final PaymentFormViewHolder holder;

    @Override
    public final Object invoke(Object cardType) {
        CardType type = (CardType) cardType;
        Intrinsics.checkNotNullParameter(type, "cardType");
        this.holder.cvnView.setCardType(type);
        return Unit.INSTANCE;
    }

    public CardTypeCallback(PaymentFormViewHolder holder) {
        super(1);
        this.holder = holder;
    }
}
