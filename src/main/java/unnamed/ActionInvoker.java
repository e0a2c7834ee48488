package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker extends AbstractLambda implements Function0 {
	public final PaymentFormViewHolder holder;

	@Override
	public final Object invoke() {
        PaymentFormViewHolder.performAction(this.holder);
        // Calls performAction on every invoke; the return value is always a78.a.
        return a78.a;
    }

    public ActionInvoker(PaymentFormViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
