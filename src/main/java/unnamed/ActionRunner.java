package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument function that runs PaymentFormViewHolder.reportValidity on runner each time it is
 * invoked.
 */
public final class ActionRunner extends Lambda implements Function0 {
    public final PaymentFormViewHolder runner;

    @Override
    public final Object invoke() {
        PaymentFormViewHolder.reportValidity(this.runner);
        return a78.a;
    }

    public ActionRunner(PaymentFormViewHolder runner) {
        super(0);

        this.runner = runner;
    }
}
