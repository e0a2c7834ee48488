/*
 * The success callback that decorate attaches. The promise's result is ignored; the event's
 * success is reported with timing gathered when the callback runs.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendSuccessAction extends Lambda implements Function1 {

    public final AnalyticsEvent2 event;

    public final Function0 timing;

    public SendSuccessAction(final AnalyticsEvent2 event, final TimingSupplier timingSupplier) {
        super(1);
        this.event = event;
        this.timing = timingSupplier;
    }

    @Override
    public final Object invoke(final Object result) {
        final EventParams timingParams = (EventParams) this.timing.invoke();
        this.event.success(timingParams).report();
        return Unit.INSTANCE;
    }
}
