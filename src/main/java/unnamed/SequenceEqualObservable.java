/*
 * Emits one Boolean telling whether two sources produce equal items, in the same order and with
 * the same count. Subscribing creates a coordinator with two inner observers, each with its own
 * queue. Every signal from either source updates that observer's queue or done flag and then calls
 * drain. drain pairs the heads of both queues and emits false on the first mismatch or length
 * difference. It emits true when both sources end empty together, or passes on the first error.
 * The coordinator's AtomicInteger value counts drain requests, so only one thread drains at a
 * time.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiPredicate;

public final class SequenceEqualObservable<T> extends Observable<Boolean> {
    public final ObservableSource<? extends T> first;
    public final ObservableSource<? extends T> second;
    public final BiPredicate<? super T, ? super T> comparer;
    public final int bufferSize;

    @Override
    public final void subscribeActual(Observer<? super Boolean> observer) {
        SequenceEqualCoordinator coordinator = new SequenceEqualCoordinator<>(observer, this.bufferSize, this.first, this.second, this.comparer);
        observer.onSubscribe(coordinator);
        Object[] objects = coordinator.subscribers;
        SequenceEqualInner inner = (SequenceEqualInner) objects[0];
        coordinator.first.subscribe(inner);
        inner = (SequenceEqualInner) objects[1];
        coordinator.second.subscribe(inner);
    }

    public SequenceEqualObservable(ObservableSource<? extends T> first, ObservableSource<? extends T> second, BiPredicate<? super T, ? super T> comparer, int bufferSize) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }


    /**
     * The AtomicInteger value is the work counter that serializes drain. firstValue and
     * secondValue hold each side's unmatched head across drain passes, and cancelled stops all
     * further emission.
     */
    public static final class SequenceEqualCoordinator<T> extends AtomicInteger implements Disposable {
        private static final long serialVersionUID = -6178010334400373240L;
        public final Observer<? super Boolean> downstream;
        public final BiPredicate<? super T, ? super T> comparer;
        public final ObservableSource<? extends T> first;
        public final ObservableSource<? extends T> second;
        public final SequenceEqualInner<T>[] subscribers;
        public final DisposableSet disposables;
        public T firstValue;
        public T secondValue;
        public volatile boolean cancelled;

        public SequenceEqualCoordinator(
                Observer<? super Boolean> downstream,
                int bufferSize,
                ObservableSource<? extends T> first,
                ObservableSource<? extends T> second,
                BiPredicate<? super T, ? super T> comparer
        ) {
            this.downstream = downstream;
            this.first = first;
            this.second = second;
            this.comparer = comparer;
            // Inner 0 observes the first source and inner 1 the second. The index also selects the
            // inner's slot in the disposable set.
            this.subscribers = new SequenceEqualInner[2];
            SequenceEqualInner<T>[] inners = this.subscribers;
            inners[0] = new SequenceEqualInner<>(this, 0, bufferSize);
            inners[1] = new SequenceEqualInner<>(this, 1, bufferSize);
            this.disposables = new DisposableSet();
        }

        @Override
        public final void dispose() {
            // Only the first dispose does any work. Queues are cleared here only when no drain is
            // running; otherwise the increment forces the running drain to loop again, see
            // cancelled, and clear them on exit.
            if (!this.cancelled) {
                this.cancelled = true;
                this.disposables.dispose();
                if (this.getAndIncrement() == 0) {
                    SequenceEqualInner<T>[] inners = this.subscribers;
                    inners[0].queue.clear();
                    inners[1].queue.clear();
                }

            }
        }

        /**
         * Only the caller that raises the counter from 0 enters. Other callers just increment and
         * leave, and the active drainer repeats until addAndGet(-missed) brings the counter back
         * to 0.
         */
        public final void drain() {
            if (this.getAndIncrement() != 0) {
                return;
            }
            SequenceEqualInner<T>[] inners = this.subscribers;
            SequenceEqualInner s1 = inners[0];
            SpscQueue q1 = s1.queue;
            SequenceEqualInner s2 = inners[1];
            SpscQueue q2 = s2.queue;

            int missed = 1;
            while (!this.cancelled) {
                // done is read before polling, so when it is true every item from that side is
                // already queued and an empty queue means that side has ended. Errors are checked
                // first, so an error from either side wins over items still queued.
                boolean d1 = s1.done;
                Throwable ex;
                if (d1) {
                    ex = s1.error;
                    if (ex != null) {
                        this.cancelled = true;
                        q1.clear();
                        q2.clear();
                        this.downstream.onError(ex);
                        return;
                    }
                }

                boolean d2 = s2.done;
                if (d2) {
                    ex = s2.error;
                    if (ex != null) {
                        this.cancelled = true;
                        q1.clear();
                        q2.clear();
                        this.downstream.onError(ex);
                        return;
                    }
                }

                boolean e1 = false;
                boolean e2 = false;
                // A polled head is kept across passes until its partner arrives, so a null field
                // means that side has no pending item.
                if (this.firstValue == null) {
                    this.firstValue = (T) q1.poll();
                }

                if (this.firstValue == null) {
                    e1 = true;
                }

                if (this.secondValue == null) {
                    this.secondValue = (T) q2.poll();
                }

                T AbstractObservableWithUpstream = this.secondValue;

                if (AbstractObservableWithUpstream == null) {
                    e2 = true;
                }

                // Both done and both empty means every pair matched and the counts agree, for
                // example [1,2] against [1,2].
                if (d1 && d2 && e1 && e2) {
                    this.downstream.onNext(Boolean.TRUE);
                    this.downstream.onComplete();
                    return;
                }

                // Both done with only one side empty means the lengths differ. For example, [1]
                // against [1,2] leaves 2 unmatched, so false is emitted.
                if (d1 && d2 && e1 != e2) {
                    this.cancelled = true;
                    q1.clear();
                    q2.clear();
                    this.downstream.onNext(Boolean.FALSE);
                    this.downstream.onComplete();
                    return;
                }

                if (!e1 && !e2) {
                    boolean c;
                    // Any Throwable from the comparison is sent downstream as onError, after fatal
                    // errors are rethrown by throwIfFatal.
                    try {
                        BiPredicate<? super T, ? super T> b = this.comparer;
                        T v1 = this.firstValue;
                        // The comparer is always the equals-based predicate.
                        ((Checks.EqualsPredicate) b).getClass();
                        c = Checks.areEqual(v1, AbstractObservableWithUpstream);
                    } catch (Throwable exc) {
                        Exceptions.throwIfFatal(exc);
                        this.cancelled = true;
                        q1.clear();
                        q2.clear();
                        this.downstream.onError(exc);
                        return;
                    }

                    if (!c) {
                        this.cancelled = true;
                        q1.clear();
                        q2.clear();
                        this.downstream.onNext(Boolean.FALSE);
                        this.downstream.onComplete();
                        return;
                    }

                    // Clearing both heads after a match lets the next pass poll the following
                    // pair.
                    this.firstValue = null;
                    this.secondValue = null;
                }

                // While both sides supplied an item, the loop continues without touching the
                // counter. Only when a side runs dry does it subtract the handled count and exit
                // on zero.
                if (!e1 && !e2) {
                    continue;
                }

                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }

            // Reached only after cancellation, so queued items are dropped rather than retained.
            q1.clear();
            q2.clear();
        }

    }

    /**
     * Observer for one source. After updating its queue or done flag, it calls the parent's drain,
     * which does the actual matching.
     */
    public static final class SequenceEqualInner<T> implements Observer<T> {
        public final SequenceEqualCoordinator<T> parent;
        public final int index;
        public final SpscQueue<T> queue;
        public volatile boolean done;
        public Throwable error;

        @Override
        public final void onSubscribe(Disposable d) {
            // Storing the upstream disposable at this observer's index lets the coordinator's
            // dispose cancel both sources.
            this.parent.disposables.setResource(this.index, d);
        }

        @Override
        public final void onNext(T t) {
            this.queue.offer(t);
            this.parent.drain();
        }

        @Override
        public final void onError(Throwable throwable) {
            // error is written before the volatile done, so a drain that sees done also sees the
            // error.
            this.error = throwable;
            this.done = true;
            this.parent.drain();
        }

        @Override
        public final void onComplete() {
            this.done = true;
            this.parent.drain();
        }

        public SequenceEqualInner(SequenceEqualCoordinator<T> parent, int index, int bufferSize) {
            this.parent = parent;
            this.index = index;
            this.queue = new SpscQueue<>(bufferSize);
        }
    }

}
