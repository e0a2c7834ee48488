package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker extends Lambda implements Function0 {
	public final PaymentFormViewHolder holder;

	@Override
	public final Object invoke() {
        PaymentFormViewHolder.performAction(this.holder);
        // Calls performAction on every invoke; the return value is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public ActionInvoker(PaymentFormViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
