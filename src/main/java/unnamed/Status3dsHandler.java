/*
 * Handles a reported 3ds status. It posts an analytics event carrying the status string, then
 * calls cancel on the callback. The callback is cancelled whatever the status value is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Status3dsHandler extends Lambda implements Function1 {
    public final AuthCallback completion;
    public final PaymentProcessor paymentProcessor;

    public Status3dsHandler(PaymentProcessor paymentProcessor, AuthCallback authCallback) {
        super(1);
        this.paymentProcessor = paymentProcessor;
        this.completion = authCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        String status3ds = (String) obj;
        Intrinsics.checkNotNullParameter(status3ds, "status3ds");
        this.paymentProcessor.events.post(PaymentAnalytics.threeDsStatusEvent(status3ds));
        this.completion.onCancel();
        return Unit.INSTANCE;
    }
}
