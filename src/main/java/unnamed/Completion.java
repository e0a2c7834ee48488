/*
 * One-shot completion signal that settles once, as success or failure, and notifies listeners.
 * succeed and fail set the result only while it is still null, so the first call wins and later
 * ones do nothing. Listeners added before settling are stored and run by whichever call settles
 * the signal, while it holds lock. Listeners added afterwards run at once on the caller's thread,
 * outside the lock. combine and await are both built on addListener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

public final class Completion {
    public static final Completion SUCCEEDED;
    public static final Completion FAILED;
    public final Object lock;
    public final ArrayList callbacks;
    @Nullable
    public Boolean result;

    static {
        // Each preset is settled before assignment, so listeners added to SUCCEEDED or FAILED run
        // immediately.
        Completion temp = new Completion();
        temp.succeed();
        SUCCEEDED = temp;
        temp = new Completion();
        temp.fail();
        FAILED = temp;
    }

    public Completion() {
        this.result = null;
        this.callbacks = new ArrayList();
        this.lock = new Object();
    }

    public final boolean isSuccessful() {
        boolean successful;
        synchronized(this.lock) {
            Boolean result = this.result;
            successful = result != null && result;
        }

        return successful;
    }

    public final void succeed() {
        synchronized(this.lock) {
            if (this.result == null) {
                this.result = true;

                // Every stored callback runs while lock is held; once result is set, addListener
                // stops appending, so each stored callback runs once.
                for (Runnable callback : (ArrayList<Runnable>) this.callbacks) {
                    callback.run();
                }
            }

        }
    }

    public final void fail() {
        synchronized(this.lock) {
            if (this.result == null) {
                this.result = false;

                for (Runnable callback : (ArrayList<Runnable>) this.callbacks) {
                    callback.run();
                }
            }

        }
    }


    public final void addListener(Runnable listener) {
        boolean shouldRunNow;
        synchronized(this.lock) {
            if (this.result != null) {
                shouldRunNow = true;
            } else {
                this.callbacks.add(listener);
                shouldRunNow = false;
            }
        }

        // Run after leaving the synchronized block, so the listener does not hold lock.
        if (shouldRunNow) {
            listener.run();
        }
    }


    public static final Completion combine(Collection<Completion> completions) {
        // An empty input counts as already succeeded and returns the shared SUCCEEDED instance.
        if (completions.isEmpty()) {
            return SUCCEEDED;
        }
        Completion combined = new Completion();
        // remaining and failed are shared by all the CombineListener instances created below, each
        // of which is also given combined.
        AtomicInteger remaining = new AtomicInteger(completions.size());
        AtomicBoolean failed = new AtomicBoolean();
        for (Completion completion : completions) {
            completion.addListener(new CombineListener(completion, failed, remaining, combined));
        }
        return combined;
    }

    public final void await(long timeout, TimeUnit unit) {
        boolean resultSet;
        synchronized(this.lock) {
            resultSet = this.result != null;
        }

        // Already settled: return without waiting.
        if (!resultSet) {
            CountDownLatch latch = new CountDownLatch(1);
            this.addListener(new LatchReleaser(latch, 2));

            try {
                // The latch result is ignored, so a timeout returns the same way as settling does;
                // an interrupt re-sets the thread's interrupt flag and returns early.
                boolean ignored = latch.await(timeout, unit);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
