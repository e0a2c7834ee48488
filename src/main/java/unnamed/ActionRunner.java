/*
 * Exposes PaymentFormViewHolder.reportValidity on the held holder as a no-argument Kotlin function
 * that returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda implements Function0 {
    public final PaymentFormViewHolder runner;

    @Override
    public final Object invoke() {
        PaymentFormViewHolder.reportValidity(this.runner);
        return Unit.INSTANCE;
    }

    public ActionRunner(PaymentFormViewHolder runner) {
        // The 0 passed up is the arity, matching Function0.
        super(0);

        this.runner = runner;
    }
}
