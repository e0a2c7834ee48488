/*
 * Adapts a java.util.concurrent Lock to SimpleLock by forwarding lock and unlock calls. The int
 * constructor ignores its argument and wraps a new ReentrantLock.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockAdapter implements SimpleLock {
    public final Lock lock;

    public LockAdapter(Lock lock2) {
        Intrinsics.checkNotNullParameter(lock2, "lock");
        this.lock = lock2;
    }

    @Override
    public void lock() {
        this.lock.lock();
    }

    @Override
    public final void unlock() {
        this.lock.unlock();
    }

    public LockAdapter(int i) {
        this((Lock) new ReentrantLock());
    }
}
