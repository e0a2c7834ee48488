/*
 * Splits one upstream source into several rails. Each upstream item goes to the next rail, in
 * round-robin order, that has unmet demand and has not cancelled. Items are buffered either in a
 * bounded SPSC queue or in the upstream's own queue when fusion is accepted. A single drain loop,
 * guarded by the subscription's own AtomicInteger counter, moves the items out. Rails report
 * demand and cancellation through RailSubscription, which writes into the shared requested array
 * and triggers drain. Upstream is requested in batches of prefetch items and topped up once a
 * threshold of emissions is reached.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLongArray;
import io.reactivex.exceptions.Exceptions;

public final class RoundRobinFlowable<T> extends DivResolverBase {
    public final int parallelism;
    /**
     * Batch size for upstream requests; it is also the capacity of the non-fused queue.
     */
    public final int prefetch;
    public final PublisherSource<? extends T> source;

    /**
     * Extends AtomicInteger so that its own value is the drain work counter. Only the caller that
     * raises it from 0 runs the loop; the others just leave a count behind for that loop to
     * notice.
     */
    public static final class RoundRobinSubscription<T> extends AtomicInteger implements FlowSubscriber<T> {
        private static final long serialVersionUID = -4470634016609963609L;
        /**
         * Set once the last rail cancels; drain then clears the queue and stops.
         */
        public volatile boolean cancelled;
        /**
         * Written before the volatile done flag, so a drain that sees done also sees the error.
         */
        public Throwable error;
        public volatile boolean done;
        /**
         * Items emitted since the last top-up, summed over all rails and kept across drain calls;
         * only the non-sync path uses it.
         */
        public int emitted;
        /**
         * 0 means the own queue, 1 sync fusion and 2 async fusion, as chosen in onSubscribe.
         */
        public int fusionMode;
        /**
         * Rail where the next drain resumes, so distribution carries on instead of restarting at
         * rail 0.
         */
        public int index;
        public final int limit;
        public final int limitThreshold;
        public SimpleQueue<T> queue;
        public final StreamSubscriber<? super T>[] subscribers;
        public Reschedulable upstream;
        public final AtomicInteger active = new AtomicInteger();
        public final AtomicLongArray requested;
        /**
         * Items sent to each rail; a rail still has demand while this differs from its requested
         * slot.
         */
        public final long[] produced;

        public RoundRobinSubscription(StreamSubscriber<? super T>[] subscribers, int perSourcePrefetch) {
            this.subscribers = subscribers;
            this.limit = perSourcePrefetch;
            // The threshold is limit minus a quarter of it, rounded down: 16 gives 12, 4 gives 3
            // and 3 gives 3.
            this.limitThreshold = perSourcePrefetch - (perSourcePrefetch >> 2);
            int length = subscribers.length;
            // per rail: requested amount, then a cancellation flag; the last slot counts live rails
            this.requested = new AtomicLongArray(length + length + 1);
            // Starts at the rail count and drops by one on each rail's first cancel; reaching zero
            // cancels upstream.
            this.requested.lazySet(length + length, length);
            this.produced = new long[length];
        }

        public final void drain() {
            T item;
            // A concurrent caller only bumps the counter and returns; the running loop sees the
            // bump and makes another pass.
            if (getAndIncrement() != 0) {
                return;
            }
            if (this.fusionMode == 1) {
                // synchronous fusion: the queue already holds every item, an empty queue means done
                SimpleQueue<T> q = this.queue;
                StreamSubscriber<? super T>[] subs = this.subscribers;
                AtomicLongArray ra = this.requested;
                long[] e = this.produced;
                int n = e.length;
                int idx = this.index;
                // Number of drain signals this pass accounts for; it is subtracted from the
                // counter when the pass ends.
                int missed = 1;
                while (true) {
                    int empty = 0;
                    do {
                        if (this.cancelled) {
                            q.clear();
                            return;
                        }
                        // In sync mode an empty queue means the source is exhausted, so every rail
                        // completes.
                        if (q.isEmpty()) {
                            for (StreamSubscriber<? super T> s2 : subs) {
                                s2.onComplete();
                            }
                            return;
                        }
                        long r = ra.get(idx);
                        long p = e[idx];
                        // A rail gets an item only when its requested count differs from its
                        // produced count and its cancel flag at slot n + idx is still 0.
                        if (r != p && ra.get(n + idx) == 0L) {
                            try {
                                item = q.poll();
                            } catch (Throwable ex) {
                                // A fatal error is rethrown; otherwise upstream is cancelled and
                                // every rail receives the error.
                                Exceptions.throwIfFatal(ex);
                                this.upstream.cancel();
                                for (StreamSubscriber<? super T> s3 : subs) {
                                    s3.onError(ex);
                                }
                                return;
                            }
                            // In sync mode a null poll also means the end, so every rail
                            // completes.
                            if (item == null) {
                                for (StreamSubscriber<? super T> s22 : subs) {
                                    s22.onComplete();
                                }
                                return;
                            }
                            subs[idx].onNext(item);
                            e[idx] = p + 1;
                            // Any emission resets the idle count. The pass stops only after a full
                            // lap of n rails with no emission; with 3 rails that means three
                            // refusals in a row.
                            empty = 0;
                        } else {
                            empty++;
                        }
                        // The cursor advances even after an emission, so consecutive items go to
                        // different rails.
                        idx++;
                        if (idx == n) {
                            idx = 0;
                        }
                    } while (empty != n);
                    // If more signals arrived during the pass, loop again covering the new count.
                    // Otherwise save the cursor and subtract the handled count, leaving when it
                    // reaches zero.
                    int w = get();
                    if (w != missed) {
                        missed = w;
                    } else {
                        // The cursor is stored before the counter is released, so the next drain
                        // resumes at the right rail.
                        this.index = idx;
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                    }
                }
            } else {
                // Own queue or async fusion: items may still arrive, so an empty queue ends the
                // pass, and only done plus empty completes the rails.
                SimpleQueue<T> q2 = this.queue;
                StreamSubscriber<? super T>[] subs2 = this.subscribers;
                AtomicLongArray ra2 = this.requested;
                long[] e2 = this.produced;
                int n2 = e2.length;
                int idx2 = this.index;
                int emit = this.emitted;
                int missed2 = 1;
                while (true) {
                    int empty2 = 0;
                    while (true) {
                        if (this.cancelled) {
                            q2.clear();
                            return;
                        }
                        // Done is read before emptiness is checked. Items are queued before done
                        // is set, so if done was true and the queue is then empty, no more items
                        // can come.
                        boolean d = this.done;
                        if (d) {
                            Throwable ex2 = this.error;
                            if (ex2 != null) {
                                // An error takes priority over buffered items, which are dropped
                                // without being delivered.
                                q2.clear();
                                for (StreamSubscriber<? super T> s23 : subs2) {
                                    s23.onError(ex2);
                                }
                                return;
                            }
                        }
                        boolean empty3 = q2.isEmpty();
                        if (d && empty3) {
                            for (StreamSubscriber<? super T> s24 : subs2) {
                                s24.onComplete();
                            }
                            return;
                        }
                        if (empty3) {
                            // Nothing is buffered, so the pass ends; the next onNext triggers
                            // another drain.
                            break;
                        }
                        long r2 = ra2.get(idx2);
                        long p2 = e2[idx2];
                        if (r2 != p2 && ra2.get(n2 + idx2) == 0L) {
                            try {
                                item = q2.poll();
                            } catch (Throwable ex3) {
                                Exceptions.throwIfFatal(ex3);
                                this.upstream.cancel();
                                for (StreamSubscriber<? super T> s25 : subs2) {
                                    s25.onError(ex3);
                                }
                                return;
                            }
                            // A null poll ends this pass without completing, because more items
                            // may still arrive.
                            if (item == null) {
                                break;
                            }
                            subs2[idx2].onNext(item);
                            e2[idx2] = p2 + 1;
                            // replenish upstream once a batch has been emitted
                            int emit2 = emit + 1;
                            // With prefetch 16 the threshold is 12: after 12 emissions across all
                            // rails, upstream is asked for 12 more and the count restarts at 0.
                            if (emit2 == this.limitThreshold) {
                                this.upstream.scheduleDelay(emit2);
                                emit = 0;
                            } else {
                                emit = emit2;
                            }
                            empty2 = 0;
                        } else {
                            empty2++;
                        }
                        idx2++;
                        if (idx2 == n2) {
                            idx2 = 0;
                        }
                        if (empty2 == n2) {
                            break;
                        }
                    }
                    // Same signal handshake as the sync path, but the emitted count is also saved
                    // for the next call.
                    int w2 = get();
                    if (w2 != missed2) {
                        missed2 = w2;
                    } else {
                        this.index = idx2;
                        this.emitted = emit;
                        missed2 = addAndGet(-missed2);
                        if (missed2 == 0) {
                            return;
                        }
                    }
                }
            }
        }

        @Override
        public final void onSubscribe(Reschedulable s) {
            // The setup below runs only when validate accepts this upstream.
            if (SubscriptionChecks.validate(this.upstream, s)) {
                this.upstream = s;
                if (s instanceof FusedQueueSubscription) {
                    FusedQueue qs = (FusedQueueSubscription) s;
                    // Offers fusion with mask 7. A reply of 1 or 2 uses the upstream's queue
                    // directly; any other reply falls through to the own queue.
                    int m = qs.requestFusion(7);
                    if (m == 1) {
                        this.fusionMode = m;
                        this.queue = qs;
                        // In sync mode the upstream's queue already holds every item, so done is
                        // set, drain runs at once and no request is sent.
                        this.done = true;
                        subscribeAll();
                        drain();
                        return;
                    } else if (m == 2) {
                        this.fusionMode = m;
                        this.queue = qs;
                        // Rails are subscribed before upstream is asked for its first batch of
                        // limit items.
                        subscribeAll();
                        s.scheduleDelay(this.limit);
                        return;
                    }
                }
                // Without fusion, a bounded single-producer, single-consumer queue sized to one
                // request batch holds the items.
                this.queue = new SpscArrayQueue<>(this.limit);
                subscribeAll();
                s.scheduleDelay(this.limit);
            }
        }

        @Override
        public final void onNext(T t) {
            // In mode 0 the item is buffered first. A failed offer means more items arrived than
            // were requested, so upstream is cancelled and the failure goes through onError. In
            // fused modes the item is already in the upstream queue and only drain is signalled.
            if (this.fusionMode == 0 && !this.queue.offer(t)) {
                this.upstream.cancel();
                onError(new UnexpectedStateException("Queue is full?"));
            } else {
                drain();
            }
        }

        public final void subscribeAll() {
            StreamSubscriber<? super T>[] subs = this.subscribers;
            int n = subs.length;
            // Stops early if cancelled mid-way. Active is raised to i + 1 before each rail's
            // onSubscribe, so a rail's request drains only once every rail is subscribed.
            for (int i = 0; i < n && !this.cancelled; i++) {
                this.active.lazySet(i + 1);
                subs[i].onSubscribe(new RailSubscription(i, n));
            }
        }

        @Override
        public final void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public final void onError(Throwable t) {
            // The error is stored before done is set, so drain reports it instead of completing.
            this.error = t;
            this.done = true;
            drain();
        }

        /**
         * Handle given to each rail. Index selects the rail's demand slot, and index + total
         * selects its cancel flag.
         */
        public final class RailSubscription implements Reschedulable {
            public final int index;
            public final int total;

            public RailSubscription(int index, int total) {
                this.index = index;
                this.total = total;
            }

            @Override
            public final void scheduleDelay(long n) {
                // Demand is added in a CAS loop and capped at Long.MAX_VALUE. For example, r =
                // Long.MAX_VALUE - 1 plus 5 overflows to a negative value and becomes MAX_VALUE. A
                // rail that already has unbounded demand returns at once.
                if (SubscriptionChecks.validateRequest(n)) {
                    RoundRobinSubscription<T> parent = RoundRobinSubscription.this;
                    AtomicLongArray ra = parent.requested;
                    long r;
                    long u;
                    do {
                        r = ra.get(this.index);
                        if (r == Long.MAX_VALUE) {
                            return;
                        }
                        u = r + n;
                        if (u < 0) {
                            u = Long.MAX_VALUE;
                        }
                    } while (!ra.compareAndSet(this.index, r, u));
                    // Drain waits until active equals the rail count, matching the counter raised
                    // in subscribeAll.
                    if (parent.active.get() == this.total) {
                        parent.drain();
                    }
                }
            }

            @Override
            public final void cancel() {
                AtomicLongArray ra = RoundRobinSubscription.this.requested;
                int i = this.total;
                // The 0-to-1 flip makes cancel count once per rail; repeated cancels leave the
                // live-rail count alone.
                if (ra.compareAndSet(this.index + i, 0, 1)) {
                    RoundRobinSubscription<T> parent = RoundRobinSubscription.this;
                    // total + i equals 2 * total, the live-rail slot; when the last rail leaves,
                    // the whole subscription is cancelled.
                    if (parent.requested.decrementAndGet(this.total + i) == 0) {
                        parent.cancelled = true;
                        parent.upstream.cancel();
                        // Taking the counter from 0 means no drain is running, so the queue is
                        // cleared here. Otherwise the running drain sees cancelled and clears it
                        // itself.
                        if (parent.getAndIncrement() == 0) {
                            parent.queue.clear();
                        }
                    }
                }
            }
        }
    }

    public RoundRobinFlowable(FlowableSource source, int parallelism, int prefetch) {
        this.source = source;
        this.parallelism = parallelism;
        this.prefetch = prefetch;
    }

    @Override
    public final int getParallelism() {
        return this.parallelism;
    }

    @Override
    public final void subscribeAll(StreamSubscriber<? super T>[] subscribers) {
        // Each subscribe call builds a fresh parent subscription sized by prefetch, unless
        // checkSubscriberCount rejects the array.
        if (!checkSubscriberCount(subscribers)) {
            return;
        }
        RoundRobinSubscription<T> parent = new RoundRobinSubscription<>(subscribers, this.prefetch);
        ((FlowableBase) this.source).subscribe(parent);
    }
}
