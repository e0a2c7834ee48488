/*
 * Rate limiter that grants a permit when enough time has built up since a stored marker, capping
 * saved time at a burst limit. tryAcquire moves the shared marker with compare-and-set and retries
 * when another thread moved it first, so concurrent callers cannot spend the same time twice.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TokenBucketLimiter {
    public final double permitIntervalSeconds;
    public final Clock clock;
    public final AtomicLong nextFreeTime;
    public final long maxBurstNanos;

    public TokenBucketLimiter(double rate, double burst) {
        this.clock = SystemClock2.INSTANCE;
        // Holds rate divided by 1e9; a permit then costs its inverse in nanoseconds, so rate 2
        // gives 5e8 ns per permit, and burst 3 caps saved time at 1.5e9 ns.
        this.permitIntervalSeconds = rate / 1000000000.0;
        this.maxBurstNanos = (long)(burst / this.permitIntervalSeconds);
        // The marker starts a full burst in the past, so a new limiter grants burst permits at
        // once, for example three with rate 2 and burst 3.
        this.nextFreeTime = new AtomicLong(System.nanoTime() - this.maxBurstNanos);
    }

    public final boolean tryAcquire() {
        long permitNanos = (long)(1.0 / this.permitIntervalSeconds);
        AtomicLong nextFree;
        long current;
        long now;
        long remaining;
        do {
            nextFree = this.nextFreeTime;
            current = nextFree.get();
            now = System.nanoTime();
            long elapsed = now - current;
            // Idle time beyond the burst cap is dropped.
            if(elapsed > this.maxBurstNanos) {
                elapsed = this.maxBurstNanos;
            }
            remaining = elapsed - permitNanos;
            if(remaining < 0L) {
                return false;
            }
        }
        while(!nextFree.compareAndSet(current, now - remaining));
        return true;
    }
}
