/*
 * Immutable record of a labelled long task's start and duration, with a fixed-format toString.
 */
package unnamed;

import java.util.Locale;

public final class LongTaskInfo {
    public final String label;
    public final long start;
    public final long duration;

    public LongTaskInfo(final long start, final long duration, final String label) {
        this.label = label;
        this.start = start;
        this.duration = duration;
    }

    @Override
    public final String toString() {
        // Locale.US keeps the numbers in ASCII digits. For example, label "x", start 5 and
        // duration 12 give "LongTask {[x] start=[5] duration[12]}".
        return String.format(Locale.US,
                "LongTask {[%s] start=[%d] duration[%d]}", label, this.start, this.duration);
    }
}
