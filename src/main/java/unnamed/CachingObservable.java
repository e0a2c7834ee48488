/*
 * Replays every item and terminal event of one upstream Observable to any number of observers,
 * subscribing upstream once, on the first subscription. SharedCache is the single upstream
 * observer: it appends each signal to shared chunked storage and asks every registered
 * CachedSubscription to drain. Each CachedSubscription keeps its own read position and copies
 * stored entries to its observer, so a late subscriber first receives everything cached so far.
 * The subscriber array is replaced copy-on-write through compareAndSet. Swapping in TERMINATED
 * after the terminal event stops new observers from being registered, while they can still replay
 * the cache.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.util.NotificationLite;

public final class CachingObservable<T> extends MappedValueHolder<T, T> {
    /**
     * Flips to true once. Only the subscription that wins the compareAndSet subscribes the cache
     * to the source.
     */
    public final AtomicBoolean connected = new AtomicBoolean();
    public final SharedCache<T> cache;

    public static final class SharedCache<T> extends SubjectBase implements Observer<T> {
        /**
         * EMPTY and TERMINATED are both zero-length, so code tells them apart by reference, never
         * by length. dispose treats either one as having nothing to remove.
         */
        public static final CachedSubscription[] EMPTY = new CachedSubscription[0];
        public static final CachedSubscription[] TERMINATED = new CachedSubscription[0];
        /**
         * Written only from the Observer callbacks, which the Observable contract calls one at a
         * time. Once it is true, later signals are ignored.
         */
        public boolean done;
        public final Observable<? extends T> source;
        public final DisposableReference resources;
        /**
         * Never mutated in place: adding or removing builds a new array and swaps it in with
         * compareAndSet.
         */
        public final AtomicReference<CachedSubscription<T>[]> subscribers = new AtomicReference<>(EMPTY);

        public SharedCache(Observable<? extends T> observable, int capacity) {
            super(capacity);
            this.source = observable;
            this.resources = new DisposableReference();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            DisposableHelper.d(this.resources, disposable);
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // Stored before draining, so each subscriber's drain already counts the new item
                // in size.
                add(t);
                for (CachedSubscription<T> subscription : this.subscribers.get()) {
                    subscription.drain();
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            if (!this.done) {
                this.done = true;
                add(new NotificationLite.ErrorNotification(th));
                DisposableHelper.dispose(this.resources);
                // getAndSet hands back the last registered subscribers for a final drain. It also
                // makes later subscribeActual calls skip registration; those observers still reach
                // the stored error when they drain.
                for (CachedSubscription<T> subscription : this.subscribers.getAndSet(TERMINATED)) {
                    subscription.drain();
                }
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                add(NotificationLite.COMPLETE);
                DisposableHelper.dispose(this.resources);
                for (CachedSubscription<T> subscription : this.subscribers.getAndSet(TERMINATED)) {
                    subscription.drain();
                }
            }
        }
    }

    public CachingObservable(Observable<T> observable, SharedCache<T> sharedCache) {
        super(observable);
        this.cache = sharedCache;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SharedCache<T> cache = this.cache;
        CachedSubscription<T> subscription = new CachedSubscription<>(observer, cache);
        // onSubscribe comes first so the observer holds the subscription and can dispose it before
        // any item arrives.
        observer.onSubscribe(subscription);
        // Add the subscription unless the cache has already terminated; retry when the array changed meanwhile.
        boolean added;
        do {
            AtomicReference<CachedSubscription<T>[]> subscribers = cache.subscribers;
            CachedSubscription<T>[] current = subscribers.get();
            if (current == SharedCache.TERMINATED) {
                break;
            }
            int length = current.length;
            CachedSubscription<T>[] next = new CachedSubscription[(length + 1)];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = subscription;
            while (true) {
                if (subscribers.compareAndSet(current, next)) {
                    added = true;
                    break;
                }
                if (subscribers.get() != current) {
                    added = false;
                    break;
                }
            }
        } while (!added);
        // The plain get() lets later subscribers skip the compareAndSet. Registration happens
        // before this, so the new subscriber is already in the array when upstream starts
        // emitting.
        if (!this.connected.get() && this.connected.compareAndSet(false, true)) {
            cache.source.subscribe(cache);
        }
        // Replays what is already cached. If the cache had terminated and registration was
        // skipped, this single drain still walks every stored entry, the terminal one included.
        subscription.drain();
    }

    /**
     * The inherited integer counts pending drain requests. The caller that moves it up from 0 runs
     * the loop; other callers only increment it so that the loop makes another pass.
     */
    public static final class CachedSubscription<T> extends AtomicInteger implements Disposable {
        private static final long serialVersionUID = 7058506693698832024L;
        /**
         * buffer, index and offset are this subscriber's read position: the current chunk, the
         * slot within it, and the total entries consumed. Only the thread that is draining touches
         * them.
         */
        public Object[] buffer;
        public volatile boolean cancelled;
        public final Observer<? super T> downstream;
        public int index;
        public int offset;
        public final SharedCache<T> parent;

        public CachedSubscription(Observer<? super T> observer, SharedCache<T> sharedCache) {
            this.downstream = observer;
            this.parent = sharedCache;
        }

        public void drain() {
            // Example: while one thread drains, two other calls raise the count to 3. After the
            // pass, missed becomes 2 and the loop runs again; after that pass, subtracting 2 gives
            // 0 and it exits.
            if (getAndIncrement() == 0) {
                Observer<? super T> observer = this.downstream;
                int missed = 1;
                while (!this.cancelled) {
                    int size = this.parent.size;
                    if (size != 0) {
                        Object[] buffer = this.buffer;
                        if (buffer == null) {
                            // Taken from parent.head only once size is non-zero, so the first
                            // chunk is read only after something has been stored.
                            buffer = this.parent.head;
                            this.buffer = buffer;
                        }
                        // The last slot of each chunk links to the next chunk.
                        int lastIndex = buffer.length - 1;
                        int offset = this.offset;
                        int index = this.index;
                        while (offset < size) {
                            if (this.cancelled) {
                                return;
                            }
                            // Example: with chunks of length 5, entries sit in slots 0 to 3. At
                            // index 4 the loop follows the link, and the fifth entry is read from
                            // slot 0 of the next chunk.
                            if (index == lastIndex) {
                                buffer = (Object[]) buffer[lastIndex];
                                index = 0;
                            }
                            // A true result returns without lowering the counter, as the cancelled
                            // returns do. The counter then never returns to 0, so no later drain
                            // call passes the entry check again.
                            if (NotificationLite.a(observer, buffer[index])) {
                                return;
                            }
                            index++;
                            offset++;
                        }
                        // The position is saved only while still active. On cancel the method
                        // returns without storing it.
                        if (!this.cancelled) {
                            this.offset = offset;
                            this.index = index;
                            this.buffer = buffer;
                        } else {
                            return;
                        }
                    }
                    // Subtracts the requests this pass covered. A non-zero remainder means drain
                    // was called meanwhile, so the loop reads size again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            }
        }

        @Override
        public void dispose() {
            if (!this.cancelled) {
                // Set before removal, so a drain running on another thread stops at its next
                // cancelled check.
                this.cancelled = true;
                SharedCache<T> sharedCache = this.parent;
                // Remove this subscription; retry when the array changed meanwhile.
                boolean removed;
                do {
                    AtomicReference<CachedSubscription<T>[]> subscribers = sharedCache.subscribers;
                    CachedSubscription<T>[] current = subscribers.get();
                    int length = current.length;
                    if (length == 0) {
                        return;
                    }
                    removed = false;
                    int found = -1;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        } else if (current[i].equals(this)) {
                            found = i;
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (found < 0) {
                        return;
                    }
                    CachedSubscription<T>[] next;
                    // Example: length 3 with found 1 copies slot 0, then copies slot 2 into slot
                    // 1, giving a length-2 array.
                    if (length == 1) {
                        next = SharedCache.EMPTY;
                    } else {
                        next = new CachedSubscription[(length - 1)];
                        System.arraycopy(current, 0, next, 0, found);
                        System.arraycopy(current, found + 1, next, found, (length - found) - 1);
                    }
                    // compareAndSet is retried only while the array still equals current. Once
                    // another thread has replaced it, removed stays false and the search starts
                    // over on the new array.
                    do {
                        if (subscribers.compareAndSet(current, next)) {
                            removed = true;
                            break;
                        }
                    } while (subscribers.get() == current);
                } while (!removed);
            }
        }
    }
}
