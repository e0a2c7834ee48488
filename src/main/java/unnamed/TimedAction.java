/*
 * Base for a named timed action whose subclasses supply state, length, event handling and how a
 * delay or range is applied. setTimeout converts a timeout to milliseconds, clamps it into int
 * range and passes it to applyDelay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Действие по времени
 */
public abstract class TimedAction {

    public final String name;

    public abstract CounterBase getState();

    public abstract void applyDelay(int delay);

    public abstract void applyRange(int start, int end);

    /**
     * Returns 0 unless a subclass overrides it.
     */
    public int processCounters(CounterBase counters) {
        return 0;
    }

    public abstract boolean handleEvent(int actionType, int id, int extra);

    public abstract long getLength();

    public TimedAction(String name) {
        this.name = name;
    }

    /**
     * Передает период в миллисекундах, ограниченный диапазоном int, в {@link #applyDelay(int)}.
     * @param timeout период ограничения
     * @param unit единица измерения времени
     */
    public final void setTimeout(long timeout, TimeUnit unit) {
        if (unit != TimeUnit.NANOSECONDS) {
            TimeUnit milliseconds = TimeUnit.MICROSECONDS;
        }
        int delay = toClampedInt(unit.toMillis(timeout));
        applyDelay(delay);
    }

    /**
     * Saturates instead of wrapping, so 3000000000 becomes Integer.MAX_VALUE (2147483647) rather
     * than a negative int.
     */
    public static int toClampedInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
