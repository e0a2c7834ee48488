/*
 * Merges the single outcome of each source in an array into one Flowable, which completes once as
 * many queue entries as there are sources have been taken. subscribeActual picks a queue sized to
 * the source count, hands an AmbSubscriber downstream, then subscribes that same subscriber to
 * each source in turn. Sources put values or a completion marker into the shared IndexedQueue, and
 * every signal calls drain, which a work-in-progress counter keeps to one thread at a time. drain
 * either emits values against downstream requests or, under asynchronous fusion, only signals that
 * the consumer should poll. An accepted error disposes the other sources and is delivered instead
 * of completion.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.subscriptions.BasicIntQueueSubscription;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.internal.util.AtomicThrowable;

/**
 * Merges the success values of an array of sources into a single stream.
 *
 * @param <T> the value type
 */
public final class AmbPublisher<T> extends Flowable<T> {

    /**
     * Sources to subscribe to; the array length becomes the subscriber's limit, the entry count at
     * which the stream completes.
     */
    public final Publisher<? extends T>[] sources;

    public AmbPublisher(Publisher<? extends T>[] sources2) {
        this.sources = sources2;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> downstream) {
        Publisher<? extends T>[] sources2 = this.sources;
        int n = sources2.length;
        // Up to Flowable.BUFFER_SIZE sources fit a fixed array with one slot per source; more
        // sources use the linked unbounded queue.
        IndexedQueue<Object> queue = n <= Flowable.BUFFER_SIZE
                ? new BoundedArrayQueue<Object>(n)
                : new UnboundedQueue<Object>();
        AmbSubscriber<T> parent = new AmbSubscriber<T>(downstream, n, queue);
        // onSubscribe comes before any source is subscribed, so downstream may request or cancel
        // before any values arrive.
        downstream.onSubscribe(parent);
        AtomicReference<Throwable> errors2 = parent.errors;
        // Subscribing stops early once downstream has cancelled or an earlier source has already
        // failed during its own subscribe call.
        for (Publisher<? extends T> s : sources2) {
            if (parent.cancelled || errors2.get() != null) {
                break;
            }
            s.subscribe(parent);
        }
    }

    /**
     * Linked queue that also counts offered and polled items; it is used when the sources
     * outnumber the buffer size.
     */
    public final static class UnboundedQueue<T> extends ConcurrentLinkedQueue<T> implements IndexedQueue<T> {

        private static final long serialVersionUID = -4025173261791142821L;

        /**
         * Atomic because several sources may offer concurrently, while consumed is a plain int
         * advanced only by poll.
         */
        public final AtomicInteger offered = new AtomicInteger();
        public int consumed;

        @Override
        public final boolean offer(T v) {
            // The count is raised before the item is linked in, so offeredCount can briefly exceed
            // what poll can return.
            offered.getAndIncrement();
            return super.offer(v);
        }

        @Override
        public final T poll() {
            T v = super.poll();
            if (v != null) {
                // Empty polls are not counted, so consumed matches the entries actually taken.
                consumed++;
            }
            return v;
        }

        @Override
        public final void dropOne() {
            poll();
        }

        @Override
        public final int consumedCount() {
            return consumed;
        }

        @Override
        public final int offeredCount() {
            return offered.get();
        }
    }

    /**
     * Fixed array queue in which each producer claims a slot by incrementing producerIndex, and
     * consumerIndex walks the slots in order.
     */
    public final static class BoundedArrayQueue<T> extends AtomicReferenceArray<T> implements IndexedQueue<T> {

        private static final long serialVersionUID = -7969063454040569579L;

        public final AtomicInteger producerIndex;

        /**
         * Plain field, so polls must not overlap; drain serializes them through its work counter.
         */
        public int consumerIndex;

        public BoundedArrayQueue(int capacity) {
            super(capacity);
            this.producerIndex = new AtomicInteger();
        }

        @Override
        public final void clear() {
            // Polls until nothing is returned or the consumer index catches up with the offered
            // count.
            while (poll() != null && !isEmpty()) {
                continue;
            }
        }

        @Override
        public final void dropOne() {
            int ci = consumerIndex;
            // Drops the entry at the consumer index without checking it; drain calls this only
            // after peek has shown a completion marker there.
            lazySet(ci, null);
            consumerIndex = ci + 1;
        }

        @Override
        public final boolean offer(T value) {
            if (value == null) {
                throw new NullPointerException("value is null");
            }

            // The index grows even when the array is full, so offeredCount can exceed the capacity
            // after a refused offer.
            int pi = producerIndex.getAndIncrement();
            if (pi < length()) {
                lazySet(pi, value);
                return true;
            }
            return false;
        }

        @Override
        public final T peek() {
            int ci = consumerIndex;
            // Once every slot has been read, the queue reports empty.
            if (ci == length()) {
                return null;
            }
            return get(ci);
        }

        @Override
        public final T poll() {
            int ci = consumerIndex;
            if (ci == length()) {
                return null;
            }
            AtomicInteger pi = producerIndex;

            // a slot may have been claimed by a producer but not yet written
            for (; ; ) {
                // Spins while the slot is still null but a producer has claimed it: with
                // producerIndex 2 and consumerIndex 1, slot 1 is claimed and the loop waits for
                // its write; with producerIndex 1, nothing is claimed and null is returned.
                T v = get(ci);
                if (v != null) {
                    consumerIndex = ci + 1;
                    // The slot is cleared after the index moves on, so the array keeps no
                    // reference to the returned item.
                    lazySet(ci, null);
                    return v;
                }
                if (pi.get() == ci) {
                    return null;
                }
            }
        }

        @Override
        public final int consumedCount() {
            return consumerIndex;
        }

        @Override
        public final boolean isEmpty() {
            // Compares against claimed slots, so a slot that is claimed but not yet written
            // already counts as present.
            return consumerIndex == offeredCount();
        }

        @Override
        public final int offeredCount() {
            return producerIndex.get();
        }
    }

    /**
     * Queue contract used by AmbSubscriber: the offered and consumed counts let drain detect
     * completion, and peek with dropOne lets it skip completion markers.
     */
    public interface IndexedQueue<T> extends unnamed.SimpleQueue<T> {

        void dropOne();

        @Override
        T poll();

        int consumedCount();

        int offeredCount();

        T peek();
    }

    /**
     * Subscribed to every source at once, and also serves as the downstream Subscription and
     * fusion queue; the inherited int is the drain work counter.
     */
    public final static class AmbSubscriber<T> extends BasicIntQueueSubscription<T> implements FlowableSubscriber<T> {

        private static final long serialVersionUID = -660395290758764731L;

        public final Subscriber<? super T> downstream;

        public final CompositeDisposable resources;

        /**
         * Number of sources; drain completes when the queue's consumed count reaches it, or its
         * offered count in fused mode.
         */
        public final int limit;

        public final IndexedQueue<Object> queue;

        public final AtomicThrowable errors;

        public final AtomicLong requested;

        /**
         * Set by requestFusion when downstream takes async fusion; drain then signals instead of
         * emitting.
         */
        public boolean outputFused;

        /**
         * Values delivered in non-fused mode, kept across drain calls for comparison with
         * requested.
         */
        public long emitted;

        public volatile boolean cancelled;

        public AmbSubscriber(Subscriber<? super T> actual, int l, IndexedQueue<Object> queue2) {
            this.downstream = actual;
            this.limit = l;
            this.resources = new CompositeDisposable();
            this.requested = new AtomicLong();
            this.errors = new AtomicThrowable();
            this.queue = queue2;
        }

        @Override
        public void onSubscribe5(Disposable s) {
            resources.add(s);
        }

        @Override
        public void onSuccess(T item) {
            // Each success adds one entry, which counts toward limit.
            queue.offer(item);
            drain();
        }

        @Override
        public void onError(Throwable e) {
            AtomicThrowable errs = this.errors;
            errs.getClass();
            // The remaining sources are disposed only when the error is accepted into errors;
            // otherwise it goes to the RxJava global error handler.
            if (ExceptionHelper.addThrowable(errs, e)) {
                resources.dispose();
                // The marker counts this failed source toward limit like any finished source.
                queue.offer(NotificationLite.COMPLETE);
                drain();
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // A source that ends without a value still adds one entry, a marker that drain counts
            // but never emits.
            queue.offer(NotificationLite.COMPLETE);
            drain();
        }

        @Override
        public final void cancel() {
            if (cancelled) {
                return;
            }
            cancelled = true;
            resources.dispose();
            // If no drain is running, the queue is cleared here; otherwise the running drain
            // clears it when it next checks cancelled. An increment from zero is never undone, so
            // later drain calls return at once.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }

        @Override
        public final void request(long n) {
            // Invalid amounts are rejected by validate before any demand is added.
            if (SubscriptionHelper.validate(n)) {
                AccountListSerializer.addRequestCap(requested, n);
                drain();
            }
        }

        // only asynchronous fusion is supported
        @Override
        public final int requestFusion(int mode) {
            // Bit 2 is the ASYNC mode of RxJava fusion; a request for SYNC only gets 0, no fusion.
            if ((mode & 2) != 0) {
                outputFused = true;
                return 2;
            }
            return 0;
        }

        @Override
        public final T poll() {
            Object obj;
            do {
                // Completion markers are skipped, so the fused consumer sees only values, and null
                // once the queue is drained.
                obj = queue.poll();
            } while (obj == NotificationLite.COMPLETE);
            return (T) obj;
        }

        @Override
        public final boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public final void clear() {
            queue.clear();
        }

        public final void drain() {
            // Only the caller that raises the counter from zero runs the loop; other callers just
            // bump it so the loop repeats.
            if (getAndIncrement() != 0) {
                return;
            }

            if (outputFused) {
                // fused mode: signal availability with null, the consumer polls the values
                Subscriber<? super T> a = downstream;
                IndexedQueue<Object> q = queue;
                int missed = 1;
                for (; ; ) {

                    if (cancelled) {
                        q.clear();
                        return;
                    }

                    Throwable ex = this.errors.get();
                    if (ex != null) {
                        q.clear();

                        a.onError(ex);
                        return;
                    }

                    // Completion is judged from offered entries because in fused mode the
                    // consumer, not drain, polls them.
                    boolean d = q.offeredCount() == limit;

                    if (!q.isEmpty()) {
                        // A null onNext tells the fused consumer to poll.
                        a.onNext(null);
                    }

                    if (d) {
                        a.onComplete();
                        return;
                    }

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            } else {
                Subscriber<? super T> a = downstream;
                IndexedQueue<Object> q = queue;
                long e = emitted;
                int missed = 1;

                for (; ; ) {

                    long r = requested.get();

                    while (e != r) {
                        if (cancelled) {
                            q.clear();
                            return;
                        }

                        Throwable ex = this.errors.get();
                        if (ex != null) {
                            q.clear();

                            AtomicThrowable errs = this.errors;

                            errs.getClass();
                            a.onError(ExceptionHelper.terminate(errs));
                            return;
                        }

                        // Example with limit 3: after one value and two markers are consumed, the
                        // count is 3 and the stream completes.
                        if (q.consumedCount() == limit) {
                            a.onComplete();
                            return;
                        }

                        boolean empty;

                        Object v = q.poll();

                        empty = v == null;

                        if (empty) {
                            break;
                        }

                        // Markers are consumed but not emitted, and they use up no demand.
                        if (v != NotificationLite.COMPLETE) {
                            a.onNext((T) v);

                            e++;
                        }
                    }

                    // With demand used up, errors and completion are still checked, so a finished
                    // stream ends without a further request.
                    if (e == r) {
                        Throwable ex = this.errors.get();
                        if (ex != null) {
                            q.clear();

                            AtomicThrowable errs = this.errors;

                            errs.getClass();
                            a.onError(ExceptionHelper.terminate(errs));
                            return;
                        }

                        // completion markers of finished sources are skipped
                        while (q.peek() == NotificationLite.COMPLETE) {
                            q.dropOne();
                        }

                        if (q.consumedCount() == limit) {
                            a.onComplete();
                            return;
                        }
                    }

                    // Saved so that the next drain resumes the comparison with requested.
                    emitted = e;

                    // Subtracts the work this pass handled; a nonzero result means signals arrived
                    // meanwhile, so the loop runs again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
