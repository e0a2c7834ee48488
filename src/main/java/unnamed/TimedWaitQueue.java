/*
 * Holds callbacks, a WaitHandler built over the same PinStorage, a state and two locks; awaitReady
 * blocks while holding lock until state.ready is set. condition belongs to lock, so any signal on
 * it must be sent with lock held. The constructor leaves state unset, so it must be assigned
 * before awaitReady runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class TimedWaitQueue {
    public final PinStorage dispatcher;

    public final ArrayList<WaitCallback> callbacks;
    public final WaitHandler handler;

    public WaitState state;

    public final ReentrantLock lock;
    public final ReentrantLock sendLock;

    public final Condition condition;

    public TimedWaitQueue(PinStorage storage) {
        this.callbacks = new ArrayList<>();
        this.dispatcher = storage;
        this.handler = new WaitHandler(storage);
        this.lock = new ReentrantLock();
        this.sendLock = new ReentrantLock();
        this.condition = this.lock.newCondition();
    }

    public final void awaitReady() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            while (true) {
                if (this.state.ready)
                    break;
                // An interrupt is swallowed and the loop waits again, so awaitReady returns only
                // after a wait completes normally or when ready was already set.
                try {
                    // after a wait of up to 30 seconds the state counts as ready
                    this.condition.await(30000, TimeUnit.MILLISECONDS);
                    this.state.ready = true;
                } catch (InterruptedException e) {
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
