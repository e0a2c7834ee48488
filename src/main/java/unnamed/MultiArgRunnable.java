/*
 * Runnable that captures four arguments and a selector and runs one of two jobs. Selector 0
 * reports input timing metrics from a metrics state and two time points; any other selector
 * delivers a completed ChainablePromise's outcome to a callback through resolve and reject
 * functions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

public final class MultiArgRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Only 0 is matched explicitly; every other value runs the promise branch.
     */
    public final int arity;

    public MultiArgRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.arity = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }

    @Override
    public final void run() {
        switch (this.arity) {
            case 0:
                MetricsState metricsState = (MetricsState) this.arg1;
                TimePoint timePoint = (TimePoint) this.arg2;
                TimePoint timePoint2 = (TimePoint) this.arg3;
                String str = (String) this.arg4;
                // Nothing is reported while metrics are disabled; for example, points at 1000 and
                // 1040 give a FirstInputDelay of 40.
                if (metricsState.enabled) {
                    long j = timePoint2.timestamp - timePoint.timestamp;
                    MetricsRecorder metricsRecorder = (MetricsRecorder) ((MultiFunctionWrapper) metricsState.listener).target;
                    metricsRecorder.reportMetric("FirstInputDelay", j, str, metricsRecorder.metricExtras);
                    PerformanceMetricsReporter performanceMetricsReporter = metricsRecorder.reporter;
                    MetricsContext metricsContext = metricsRecorder.context;
                    TimePoint startTime = metricsRecorder.getStartTime();
                    // FirstInputTime is measured from the recorder's start time to the first time
                    // point, labelled with the info's name or, when that is null, its defaults'
                    // name.
                    long j2 = timePoint.timestamp - startTime.timestamp;
                    MetricsInfo metricsInfo = metricsRecorder.info;
                    String str2 = metricsInfo.name;
                    if (str2 == null) {
                        str2 = metricsInfo.defaults.name;
                    }
                    performanceMetricsReporter.reportAdditionalMetric(metricsContext, "FirstInputTime", j2, str2);
                }
                return;
            default:
                ChainablePromise chainablePromise = (ChainablePromise) this.arg1;
                ResultCallback2 resultCallback2 = (ResultCallback2) this.arg2;
                Function1 onResolved = (Function1) this.arg3;
                Function1 onRejected = (Function1) this.arg4;
                AtomicInteger atomicInteger = ChainablePromise.instanceCount;
                Intrinsics.checkNotNullParameter(chainablePromise, "this$0");
                Intrinsics.checkNotNullParameter(resultCallback2, "$p");
                Intrinsics.checkNotNullParameter(onResolved, "$onResolved");
                // An incomplete promise is left alone; this runnable does not wait or retry.
                if (chainablePromise.isCompleted()) {
                    try {
                        Outcome outcome = (Outcome) chainablePromise.resultHolder.get();
                        if (outcome instanceof Outcome.Success) {
                            resultCallback2.onSuccess(onResolved.invoke(((Outcome.Success) outcome).value));
                        } else if (outcome instanceof Outcome.Failure) {
                            // With a reject function, a failure is turned into a success carrying
                            // that function's result; without one, the original error goes to
                            // onFailure.
                            if (onRejected != null) {
                                resultCallback2.onSuccess(onRejected.invoke(((Outcome.Failure) outcome).error));
                            } else {
                                resultCallback2.onFailure(((Outcome.Failure) outcome).error);
                            }
                        }
                    } catch (Throwable th) {
                        // Any exception thrown inside the try, whether from reading the result or
                        // from either function, is converted by ResultValueExtractor.toFailure and
                        // reported as a failure.
                        resultCallback2.onFailure(ResultValueExtractor.toFailure(th));
                    }
                }
                return;
        }
    }
}
