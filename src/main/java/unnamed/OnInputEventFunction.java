/*
 * A Kotlin function reference bound to a PaymentFormViewHolder receiver. invoke casts its argument
 * to InputEvent, rejects null, passes it with the receiver to PaymentFormViewHolder.handleEvent,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OnInputEventFunction extends FunctionReferenceImpl implements Function1 {

    public OnInputEventFunction(Object receiver) {
        super(1, receiver, PaymentFormViewHolder.class, "onInputEvent", "onInputEvent(Lcom/yandex/payment/sdk/ui/logic/InputEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        InputEvent event = (InputEvent) o;
        Intrinsics.checkNotNullParameter(event, "p0");
        PaymentFormViewHolder.handleEvent((PaymentFormViewHolder) receiver, event);
        return Unit.INSTANCE;
    }
}
