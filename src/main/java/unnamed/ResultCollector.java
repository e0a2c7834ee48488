/*
 * Completion callback for one report. A success is stored in the shared map under this report's
 * id, and a failure's value goes to the listener. The latch is counted down in either case, so a
 * thread waiting on it is released once its count reaches zero.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public final class ResultCollector extends Lambda implements UnaryFunction {
    public final ConcurrentHashMap $reportResults;
    public final int $reportId;
    public final UnaryFunction<ExternalErrorInfo, UnitValue> $reportResultListeners;
    public final CountDownLatch $latch;

    @Override
    public final Object invoke(Object obj) {
        Outcome result = (Outcome) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        // An Outcome that is neither Success nor Failure stores nothing but still counts the latch
        // down.
        if (result instanceof Outcome.Success) {
            Integer reportId = this.$reportId;
            ReportResult reportResult = new ReportResult<>(((Outcome.Success) result).value);
            this.$reportResults.put(reportId, reportResult);
        } else if (result instanceof Outcome.Failure) {
            Outcome.Failure failure = (Outcome.Failure) result;
            this.$reportResultListeners.invoke(failure.value);
        }
        // Counting down after the map write means a thread returning from await on this latch sees
        // the stored entry; if the listener throws, this line is skipped.
        this.$latch.countDown();
        return UnitValue.INSTANCE;
    }

    public ResultCollector(ConcurrentHashMap map, int i, UnaryFunction listener, CountDownLatch countDownLatch) {
        super(1);
        this.$reportResults = map;
        this.$reportId = i;
        this.$reportResultListeners = listener;
        this.$latch = countDownLatch;
    }
}
