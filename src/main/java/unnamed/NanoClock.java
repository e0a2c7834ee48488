/*
 * Source of elapsed time, given in nanoseconds as a long.
 */
package unnamed;

public interface NanoClock {
    long elapsedNanos();
}
