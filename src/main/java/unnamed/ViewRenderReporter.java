/*
 * Gathers render times per view name and reports them in batches on the main thread.
 * recordViewTime adds to the overall and per-view totals and posts FlushTask to a main-looper
 * handler unless one is already pending. FlushTask reports the totals if any count is above zero,
 * then zeroes them. Both sides lock on the timings object, so a record and a flush never run
 * inside it at the same time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnyThread;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ViewRenderReporter {
    public final Handler handler;
    public final FlushTask flushTask;
    public final Reporter reporter;
    public final RenderTimings timings;

    public ViewRenderReporter(Reporter reporter2) {
        Intrinsics.checkNotNullParameter(reporter2, "reporter");
        this.reporter = reporter2;
        this.timings = new RenderTimings();
        this.flushTask = new FlushTask();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final class FlushTask implements Runnable {
        /**
         * True from posting until the task runs, so many records made before a flush post only one
         * task.
         */
        public boolean scheduled;

        public FlushTask() {
            Intrinsics.checkNotNullParameter(ViewRenderReporter.this, "this$0");
        }

        @Override
        public final void run() {
            ViewRenderReporter viewRenderReporter = ViewRenderReporter.this;
            synchronized (viewRenderReporter.timings) {
                RenderTimings timings = viewRenderReporter.timings;
                boolean hasData = true;
                // Data counts as present if misc has a count or any per-view entry does; the
                // overall entry is not checked.
                if (timings.misc.count <= 0) {
                    Iterator<Map.Entry<String, RenderTimings.Entry>> it = timings.perView.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            hasData = false;
                            break;
                        } else if (it.next().getValue().count > 0) {
                            break;
                        }
                    }
                }
                if (hasData) {
                    HashMap map = viewRenderReporter.timings.toHashMap();
                    viewRenderReporter.reporter.report(map);
                }
                // Every entry is reset to zero but stays in the map, so the same view names are
                // reused in later batches.
                RenderTimings timings2 = viewRenderReporter.timings;
                RenderTimings.Entry overall = timings2.overall;
                overall.time = 0L;
                overall.count = 0;
                RenderTimings.Entry misc = timings2.misc;
                misc.time = 0L;
                misc.count = 0;
                for (Map.Entry<String, RenderTimings.Entry> entry : timings2.perView.entrySet()) {
                    RenderTimings.Entry value = entry.getValue();
                    value.time = 0L;
                    value.count = 0;
                }
            }
            // Cleared after the lock is released, so the next record posts a new flush.
            this.scheduled = false;
        }
    }

    /**
     * May be called from any thread, since the totals and the scheduled flag are changed under the
     * timings lock.
     */
    @AnyThread
    public final void recordViewTime(long j, String str) {
        Intrinsics.checkNotNullParameter(str, "viewName");
        synchronized (this.timings) {
            RenderTimings timings2 = this.timings;
            RenderTimings.Entry overall = timings2.overall;
            // For example, recording 12 ms and then 8 ms for "list" gives overall time 20 and
            // count 2, and the same for the list entry.
            overall.time += j;
            overall.count++;
            Map<String, RenderTimings.Entry> map = timings2.perView;
            RenderTimings.Entry viewEntry = map.get(str);
            // A view name seen for the first time gets a new entry, added to the map before its
            // totals are raised.
            if (viewEntry == null) {
                viewEntry = new RenderTimings.Entry();
                map.put(str, viewEntry);
            }
            viewEntry.time += j;
            viewEntry.count++;
            FlushTask flushTask2 = this.flushTask;
            Handler handler2 = this.handler;
            Intrinsics.checkNotNullParameter(handler2, "handler");
            // Posting only when nothing is scheduled combines many records into one flush.
            if (!flushTask2.scheduled) {
                handler2.post(flushTask2);
                flushTask2.scheduled = true;
            }
        }
    }

    public interface Reporter {
        /**
         * Reporter that ignores every batch it is given.
         */
        Reporter NO_OP = new Reporter() {
            @Override
            public final void report(HashMap map) {
            }
        };

        void report(HashMap map);
    }
}
