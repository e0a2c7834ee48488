/*
 * Hands one DeviceIdentifiers value from a producer to waiting callers. setResult stores the value
 * and sets done under this object's monitor, then wakes all waiters; awaitResult waits on the same
 * monitor until done is set or a deadline passes. Both get overloads route into awaitResult,
 * cancel never succeeds, and isDone reports whether a result has arrived. Blocking on the Android
 * main thread is refused unless the result is already there.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BlockingResultFuture implements Future {

    /**
     * Written together with done inside setResult's synchronized block, so a waiter that sees done
     * also sees this value.
     */
    public DeviceIdentifiers result;

    public boolean done;

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return hasResult();
    }

    @Override
    public Object get() throws InterruptedException {
        return awaitResultOrDefault();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return awaitResultWithTimeout(timeout, unit);
    }

    public Object awaitResultOrDefault() throws InterruptedException {
        try {
            // A timeout of 0 makes wait() block until notified. A TimeoutException here yields empty
            // DeviceIdentifiers.
            return awaitResult(0);
        } catch (TimeoutException e) {
            return new DeviceIdentifiers();
        }
    }

    public boolean hasResult() {
        synchronized (this) {
            return done;
        }
    }

    /**
     * Converts to milliseconds by truncation: 2 SECONDS becomes 2000, but 500 MICROSECONDS becomes
     * 0, which awaitResult treats as waiting with no limit.
     */
    public Object awaitResultWithTimeout(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return awaitResult(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    public DeviceIdentifiers awaitResult(long timeout) throws InterruptedException, TimeoutException {
        // Checked before locking, so a main-thread caller fails at once instead of blocking; if
        // the result already exists the call returns it, which is why checking isDone first avoids
        // the exception.
        if (Looper.myLooper() == Looper.getMainLooper()
                && !hasResult()) {
            throw new IllegalThreadStateException("Attempt to request identifiers blocking on the main thread. " +
                    "If you call Future.get() directly, check for Future.isDone() before");
        }
        synchronized (this) {
            if (done) {
                return result;
            } else {
                long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeout);
                while (!done) {
                    if (timeout == 0) {
                        wait(0);
                    } else {
                        long remainingNanos = deadline - System.nanoTime();
                        if (remainingNanos <= 0) {
                            throw new TimeoutException();
                        }
                        // Waits at least 1 ms, because 400,000 remaining nanoseconds converts to 0
                        // ms and wait(0) would block with no limit; the loop rechecks done after
                        // every wake-up.
                        wait(Math.max(1, TimeUnit.NANOSECONDS.toMillis(remainingNanos)));
                    }
                }
                return result;
            }
        }
    }

    public void setResult(DeviceIdentifiers result) {
        synchronized (this) {
            done = true;
            this.result = result;
            notifyAll();
        }
    }
}
