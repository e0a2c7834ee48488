/*
 * Handler callback that finishes a time-to-interactive measurement when its message arrives. It
 * fixes the interactive moment at the end of the last long task and stops observing tasks. It then
 * reports time-to-interactive relative to the reporter's start time, along with the accumulated
 * total blocking time. Finally it turns off looper message logging and runs the completion action.
 */
package unnamed;

import com.yandex.pulse.mvi.tracker.TimeToInteractiveTracker;

public final class TimeToInteractiveListener implements WeakHandler.Callback2 {
    public final TimeToInteractiveTracker tracker;

    public TimeToInteractiveListener(TimeToInteractiveTracker timeToInteractiveTracker) {
        this.tracker = timeToInteractiveTracker;
    }

    @Override
    public final void onMessage() {
        TimeToInteractiveTracker tracker = this.tracker;
        long lastLongTaskEnd = tracker.lastLongTaskEnd;
        tracker.timeToInteractive = new Timestamp(lastLongTaskEnd);
        ((TaskMonitor) tracker.taskMonitor).observers.remove(tracker.taskObserver);
        Timestamp interactiveTime = tracker.timeToInteractive;
        long totalBlockingTime = tracker.totalBlockingTime;
        MetricsReporter reporter = (MetricsReporter) ((ValueHolder) tracker.reporterHolder).value;
        Timestamp startTime = reporter.getStartTime();
        // Example: a start time of 1000 ms and a last long task ending at 3500 ms report 2500.
        reporter.report("TimeToInteractive", interactiveTime.millis - startTime.millis, "", reporter.timeToInteractiveHistogram);
        reporter.report("TotalBlockingTime", totalBlockingTime, "", reporter.totalBlockingTimeHistogram);
        reporter.looperWatcher.looper.setMessageLogging(null);
        reporter.completion.get().run();
    }
}
