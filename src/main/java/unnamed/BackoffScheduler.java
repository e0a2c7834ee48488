/*
 * Keeps a retry delay that grows after each failed run and resets after a success. A failure
 * passes the current delay to b and then enlarges it, and a success restores the long delay and
 * passes the short one to b.
 */
package unnamed;

import com.yandex.pulse.utils.RunnableScheduler;

import java.util.concurrent.TimeUnit;

public final class BackoffScheduler extends RunnableScheduler {

    /**
     * Starts at LONG_DELAY_MS, which is 15000 ms, and is the value the next failure hands to b.
     */
    public long currentDelay;

    public static final long INITIAL_DELAY_MS = TimeUnit.SECONDS.toMillis(15);

    public static final long LONG_DELAY_MS = TimeUnit.SECONDS.toMillis(15);

    public static final long MAX_DELAY_MS = TimeUnit.MINUTES.toMillis(10);

    public static final long SHORT_DELAY_MS = TimeUnit.SECONDS.toMillis(3);

    public BackoffScheduler(TaskRunner taskRunner) {
        super(taskRunner);
        this.currentDelay = LONG_DELAY_MS;
    }

    // On failure the delay grows by 10% each time, capped at MAX_DELAY_MS.
    public final void scheduleBackoff(boolean success) {
        if (!success) {
            b(this.currentDelay);
            // b receives the old value before the growth. For example 15000 becomes 16500, then
            // 18150.
            long j = (long) (this.currentDelay * 1.1d);
            // Any result below zero or above 600000 ms is pinned to MAX_DELAY_MS, so growth stops
            // at ten minutes.
            if (j < 0 || j > MAX_DELAY_MS) {
                j = MAX_DELAY_MS;
            }
            this.currentDelay = j;
            return;
        }
        this.currentDelay = LONG_DELAY_MS;
        b(SHORT_DELAY_MS);
    }
}
