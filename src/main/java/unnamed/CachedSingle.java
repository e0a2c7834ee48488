/*
 * Runs one upstream subscription and replays its single result to any number of subscribers.
 * Subscribers are kept in a copy-on-write array swapped by compareAndSet, and the first one added
 * triggers the upstream call through wip. The result handlers store the value or error, swap in
 * TERMINATED, then deliver to every subscriber not yet disposed. A subscriber arriving after that
 * swap gets the stored result directly.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedSingle<T> extends Single<T> implements SingleObserver<T> {
    public static final SingleDisposable[] EMPTY_OBSERVERS;
    public static final SingleDisposable[] TERMINATED;
    public T value;
    public Throwable error;
    public final SingleSource<? extends T> source;
    public final AtomicInteger wip;
    public final AtomicReference<SingleDisposable<T>[]> observers;

    static {
        // Both sentinels are empty arrays but distinct objects, so the identity check against
        // TERMINATED tells a finished source apart from one with no subscribers.
        EMPTY_OBSERVERS = new CachedSingle.SingleDisposable[0];
        TERMINATED = new CachedSingle.SingleDisposable[0];
    }

    public CachedSingle(UpstreamSingle source) {
        this.source = source;
        this.wip = new AtomicInteger();
        this.observers = new AtomicReference<>(EMPTY_OBSERVERS);
    }

    @Override
    public final void j(SingleObserver<? super T> observer) {
        SingleDisposable<T> sd = new SingleDisposable<>(observer, this);
        observer.onSubscribe(sd);
        boolean added;
        while (true) {
            AtomicReference<SingleDisposable<T>[]> observers = this.observers;
            SingleDisposable<T>[] current = observers.get();
            added = false;
            // Once terminated, no subscriber can be added: the loop exits with added false and the
            // cached result is delivered below.
            if (current == TERMINATED) {
                break;
            }
            int length = current.length;
            SingleDisposable<T>[] updated = new SingleDisposable[length + 1];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = sd;
            // The inner loop retries the CAS only while the array is unchanged. If another thread
            // swapped it, the outer loop rebuilds the copy from the new array.
            do {
                if (observers.compareAndSet(current, updated)) {
                    added = true;
                    break;
                }
            } while (observers.get() == current);
            if (added) {
                break;
            }
        }
        if (added) {
            // Covers a subscriber that disposed inside onSubscribe, before it was in the array,
            // when its dispose call found nothing to remove.
            if (sd.get()) {
                this.removeObserver(sd);
            }
            // Only the call that moves wip from 0 to 1 passes this object to the source, so later
            // subscribers share that one upstream subscription.
            if (this.wip.getAndIncrement() == 0) {
                this.source.c(this);
            }
            return;
        }
        // These reads see the stored result because the handlers write it before the getAndSet
        // that this thread observed as TERMINATED.
        Throwable error = this.error;
        if (error != null) {
            observer.onError(error);
        } else {
            observer.onSuccess(this.value);
        }
    }

    public final void removeObserver(SingleDisposable<T> sd) {
        boolean removed;
        do {
            AtomicReference<SingleDisposable<T>[]> observers = this.observers;
            SingleDisposable<T>[] current = observers.get();
            int length = current.length;
            // Covers both EMPTY_OBSERVERS and TERMINATED, so removal after termination does
            // nothing.
            if (length == 0) {
                return;
            }
            removed = false;
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (current[index] == sd) {
                    break;
                }
                index++;
            }
            if (index < 0) {
                return;
            }
            SingleDisposable<T>[] updated;
            if (length == 1) {
                updated = EMPTY_OBSERVERS;
            } else {
                updated = new SingleDisposable[length - 1];
                System.arraycopy(current, 0, updated, 0, index);
                // For example, removing index 1 from [a, b, c] copies [a] and then [c] into a
                // two-slot array, giving [a, c].
                System.arraycopy(current, index + 1, updated, index, length - index - 1);
            }
            do {
                if (observers.compareAndSet(current, updated)) {
                    removed = true;
                    break;
                }
            } while (observers.get() == current);
        } while (!removed);
    }

    @Override
    public final void onError(Throwable e) {
        this.error = e;
        // getAndSet gives the live array to exactly one terminal call and leaves TERMINATED for
        // later subscribers; disposed entries are skipped.
        for (SingleDisposable<T> sd : this.observers.getAndSet(TERMINATED)) {
            if (!sd.get()) {
                sd.downstream.onError(e);
            }
        }
    }

    @Override
    public final void onSuccess(T value) {
        this.value = value;
        for (SingleDisposable<T> sd : this.observers.getAndSet(TERMINATED)) {
            if (!sd.get()) {
                sd.downstream.onSuccess(value);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    public static final class SingleDisposable<T> extends AtomicBoolean implements Disposable
    {
        private static final long serialVersionUID = 7514387411091976596L;
        public final SingleObserver<? super T> downstream;
        public final CachedSingle<T> parent;

        public SingleDisposable(SingleObserver<? super T> downstream, CachedSingle<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public final void dispose() {
            // compareAndSet makes dispose run removal at most once, however often it is called.
            if (this.compareAndSet(false, true)) {
                this.parent.removeObserver(this);
            }
        }
    }
}
