/*
 * Reports a URI event for an account as one logged event carrying the uid, the URI and an integer
 * mode, handing the write to the log method inherited from LogCollector.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.yandex.passport.internal.entities.Uid;

public final class UidUriEventTracker extends LogCollector {
    public final MetricaEventReporter eventReporter;

    public UidUriEventTracker(MetricaEventReporter metricaEventReporter) {
        super(metricaEventReporter);
        Intrinsics.checkNotNullParameter(metricaEventReporter, "eventReporter");
        this.eventReporter = metricaEventReporter;
    }

    public final void reportUriEvent(Uid uid, Uri uri, int i) {
        // A null uid or uri throws here, before any parameter is built or anything is logged.
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Preconditions2.checkMode(i, "mode");
        ReportEvent event = ReportEvent.uriReport;
        UidParameter uidParameter = new UidParameter(uid);
        QueryParameter queryParameter = new QueryParameter(uri);
        ResultParameter resultParameter = new ResultParameter(i);
        // The three parameters go into a single event logged under the uriReport event's name.
        log(event.eventName, uidParameter, queryParameter, resultParameter);
    }
}
