/*
 * Throttling operator: the first upstream item is emitted at once, and after that at most one item
 * per period, each time the latest item that arrived while the timer ran. Each subscriber gets its
 * own SampleTimedObserver and its own scheduler Worker. Upstream signals and timer ticks all feed
 * into drain, and a work-in-progress counter keeps drain on one thread at a time. The pending item
 * sits in an AtomicReference, so a newer item overwrites an older one.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TimedSampleObservable<T> extends MappedValueHolder<T, T> {
    public final boolean emitLast;
    public final long period;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public static final class SampleTimedObserver<T> extends AtomicInteger implements Observer<T>, Disposable, Runnable {
        private static final long serialVersionUID = -8296689127439125014L;
        public volatile boolean cancelled;
        public volatile boolean done;
        public final Observer<? super T> downstream;
        public Throwable error;
        public final boolean emitLast;
        public boolean hasEmitted;
        public final long period;
        public volatile boolean timerFired;
        public final TimeUnit unit;
        public Disposable upstream;
        public final AtomicReference<T> value = new AtomicReference<>();
        public final Scheduler.Worker worker;

        public SampleTimedObserver(Observer<? super T> downstream, long period, TimeUnit unit, Scheduler.Worker worker, boolean emitLast) {
            this.downstream = downstream;
            this.period = period;
            this.unit = unit;
            this.worker = worker;
            this.emitLast = emitLast;
        }

        /**
         * Only the caller that raises the counter from 0 runs the loop; concurrent callers just
         * add to the counter. The loop exits when addAndGet(-i) brings the counter back to 0, so
         * any signal that arrived during a pass causes another pass.
         */
        public final void drain() {
            if (getAndIncrement() == 0) {
                AtomicReference<T> atomicReference = this.value;
                Observer<? super T> observer = this.downstream;
                int i = 1;
                while (!this.cancelled) {
                    boolean isDone = this.done;
                    // error is read only after done is seen as true; onError writes error before
                    // the volatile done, so this read sees the value.
                    if (!isDone || this.error == null) {
                        boolean isEmpty = atomicReference.get() == null;
                        if (!isDone) {
                            if (!isEmpty) {
                                // Emit unless a value was already emitted and its timer has not fired yet
                                if (!this.hasEmitted || this.timerFired) {
                                    // Example with a 100 ms period: a at 0 ms is emitted at once
                                    // and starts the timer; b at 10 ms and c at 50 ms only
                                    // overwrite the slot; the tick at 100 ms emits c and restarts
                                    // the timer. If nothing has arrived by the 200 ms tick, the
                                    // branch below clears hasEmitted, so the next item is emitted
                                    // at once.
                                    observer.onNext(atomicReference.getAndSet(null));
                                    this.timerFired = false;
                                    this.hasEmitted = true;
                                    this.worker.schedule(this, this.period, this.unit);
                                    continue;
                                }
                            } else if (this.timerFired) {
                                this.hasEmitted = false;
                                this.timerFired = false;
                            }
                            i = addAndGet(-i);
                            if (i == 0) {
                                return;
                            }
                        } else {
                            T andSet = atomicReference.getAndSet(null);
                            // On completion a pending item is delivered only when emitLast is set;
                            // otherwise it is dropped.
                            if (!isEmpty && this.emitLast) {
                                observer.onNext(andSet);
                            }
                            observer.onComplete();
                            this.worker.dispose();
                            return;
                        }
                    } else {
                        atomicReference.lazySet(null);
                        observer.onError(this.error);
                        this.worker.dispose();
                        return;
                    }
                }
                // Reached only after cancellation; clears the slot so the pending item is not held
                // after dispose.
                atomicReference.lazySet(null);
            }
        }

        @Override
        public final void dispose() {
            this.cancelled = true;
            this.upstream.dispose();
            this.worker.dispose();
            // Clears the slot only if no drain is running; otherwise the running loop sees
            // cancelled and clears the slot itself.
            if (getAndIncrement() == 0) {
                this.value.lazySet(null);
            }
        }

        @Override
        public final void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public final void onError(Throwable error) {
            this.error = error;
            this.done = true;
            drain();
        }

        @Override
        public final void onNext(T t) {
            this.value.set(t);
            drain();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void run() {
            this.timerFired = true;
            drain();
        }
    }

    public TimedSampleObservable(Observable<T> source, long period, TimeUnit unit, Scheduler scheduler, boolean emitLast) {
        super(source);
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.emitLast = emitLast;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new SampleTimedObserver<>(observer, this.period, this.unit, this.scheduler.createWorker(), this.emitLast));
    }
}
