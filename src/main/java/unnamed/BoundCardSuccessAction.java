/*
 * Deferred success callback: each invoke wraps the captured card's a and b values in a new
 * BoundCard and delivers it to the callback as an ol0.c result. Calling it twice therefore reports
 * success twice.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.yandex.payment.sdk.core.data.BoundCard;
import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class BoundCardSuccessAction extends Lambda implements Function0 {
    public final rr6<ol0, PaymentKitError> $callback;
    public final ml0 $card;

    public BoundCardSuccessAction(rr6<ol0, PaymentKitError> callback, ml0 card) {
        super(0);
        this.$callback = callback;
        this.$card = card;
    }

    @Override
    public final Object invoke() {
        ml0 card = this.$card;
        this.$callback.onSuccess(new ol0.c(new BoundCard(card.a, card.b)));
        return Unit.INSTANCE;
    }
}
