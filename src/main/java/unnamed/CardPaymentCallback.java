/*
 * One-argument callback that waits for a payment response, ignores what it contains, and then
 * starts payment of the captured new card with the captured token through the owner's processor,
 * reporting to the captured listener.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.xplat.payment.sdk.NewCard;

public final class CardPaymentCallback extends Lambda implements Function1 {
    public final CheckoutState owner;

    public final NewCard card;

    public final String token;

    public final AuthCallback callback;

    public CardPaymentCallback(CheckoutState owner, NewCard card, String token, NewCardPaymentFlow.CardPaymentListener callback) {
        super(1);
        this.owner = owner;
        this.card = card;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object response) {
        // The response is only cast and null-checked; an argument that isn't a PaymentResponse
        // throws ClassCastException.
        Intrinsics.checkNotNullParameter((PaymentResponse) response, "response");
        return owner.processor.pay(card, token, callback);
    }
}
