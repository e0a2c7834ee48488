/*
 * Sends each reported exception to the tracker as one ERROR_STACK_TRACE event whose only
 * parameter, "error", holds Log.getStackTraceString of it.
 */
package unnamed;

import android.util.Log;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class StackTraceReporter implements ErrorReporter {

    public final EventTracker analytics;

    public StackTraceReporter(EventTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void reportError(final MessageException throwable) {
        Map<String, String> params = new ArrayMap<>();
        params.put("error", Log.getStackTraceString(throwable));
        AnalyticsEvents.Kind kind = AnalyticsEvents.Kind.ERROR_STACK_TRACE;
        analytics.reportEvent(kind, params);
    }
}
