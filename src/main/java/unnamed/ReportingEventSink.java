/*
 * Decorator that hands each event to the wrapped sink and then reports an EventSent record
 * carrying the event's text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReportingEventSink implements EventSink {
    public final Reporting reporter;
    public final EventSink wrapped;

    public ReportingEventSink(EventSink eventSink, Reporting reporting) {
        Intrinsics.checkNotNullParameter(eventSink, "wrapped");
        Intrinsics.checkNotNullParameter(reporting, "reporter");
        this.wrapped = eventSink;
        this.reporter = reporting;
    }

    @Override
    public final void send(Event event) {
        // Delivery comes first, so if the wrapped sink throws, nothing is reported.
        this.wrapped.send(event);
        ReportEvent.EventSent eventSent = new ReportEvent.EventSent(event.toString());
        this.reporter.report(eventSent);
    }
}
