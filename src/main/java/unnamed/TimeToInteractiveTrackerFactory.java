/*
 * Each get() builds a new TimeToInteractiveTracker. It uses the start time and timeout captured at
 * construction, the executor and clock taken from the dependencies, and a ConsumerWrapper made
 * from the dependencies and 2.
 */
package unnamed;

import com.yandex.pulse.mvi.tracker.TimeToInteractiveTracker;

public final class TimeToInteractiveTrackerFactory implements fs7 {
    public TimeToInteractiveTrackerFactory(TimeToInteractiveDependencies dependencies, long startTime, long timeout) {
        this.dependencies = dependencies;
        this.startTime = startTime;
        this.timeout = timeout;
    }

    public final TimeToInteractiveDependencies dependencies;

    public final long startTime;

    public final long timeout;

    /**
     * Nothing is cached, and executor and clock are read from dependencies at each call.
     */
    @Override
    public final Object get() {
        long startTime = this.startTime;
        long timeout = this.timeout;

        TimeToInteractiveDependencies dependencies = this.dependencies;

        return new TimeToInteractiveTracker(
                new ConsumerWrapper(dependencies, 2),
                dependencies.executor,
                startTime,
                timeout,
                dependencies.clock
        );
    }
}
