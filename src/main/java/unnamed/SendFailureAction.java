/*
 * The failure callback that decorate attaches to a promise. It reports the event's failure with
 * the exception's message and timing gathered at that moment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SendFailureAction extends Lambda implements Function1 {

    public final AnalyticsEvent2 event;

    public final Function0<EventParams> timing;

    public SendFailureAction(final AnalyticsEvent2 event, final TimingSupplier timingSupplier) {
        super(1);
        this.event = event;
        this.timing = timingSupplier;
    }

    @Override
    public final Object invoke(final Object error) {
        final MessageRuntimeException ex = (MessageRuntimeException) error;
        Intrinsics.checkNotNullParameter(ex, "e");
        // getMessage may be null, and that null is passed on to failure.
        final String message = ex.getMessage();
        // Timing is computed now, so timespan measures from decorate to the failure.
        final EventParams timingParams = this.timing.invoke();
        this.event.failure(message, timingParams).report();
        return Unit.INSTANCE;
    }
}
