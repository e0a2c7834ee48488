/*
 * Debounces an observable by time: each item is held until the timeout passes with no newer item,
 * and it is then emitted from the scheduler's worker. The observer numbers items through
 * latestIndex and schedules one emitter per item. An emitter emits only if its number is still the
 * latest, so a late timer for an older item is dropped. Completion flushes the pending item at
 * once before completing, while an error discards it. Downstream is wrapped in a QueueingObserver.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DebounceTimed<T> extends MappedValueHolder<T, T> {
    public final Scheduler scheduler;
    public final long timeout;
    public final TimeUnit unit;

    /**
     * Holds one pending item. The inherited reference holds the scheduled task's disposable, and
     * fired ensures the value is delivered at most once, whether run is called by the timer or by
     * onComplete.
     */
    public static final class DebounceEmitter<T> extends AtomicReference<Disposable> implements Runnable, Disposable {
        private static final long serialVersionUID = 6812032969491025141L;
        public final DebounceObserver<T> parent;
        public final long index;
        public final AtomicBoolean fired = new AtomicBoolean();
        public final T value;

        public DebounceEmitter(T value2, long index2, DebounceObserver<T> parent2) {
            this.value = value2;
            this.index = index2;
            this.parent = parent2;
        }

        public void run() {
            if (this.fired.compareAndSet(false, true)) {
                DebounceObserver<T> parent2 = this.parent;
                long index2 = this.index;
                T value2 = this.value;
                // A newer onNext has raised latestIndex. For example, if items 1 and 2 arrive
                // within the timeout, emitter 1 is stale and returns without emitting.
                if (index2 != parent2.latestIndex) {
                    return;
                }
                parent2.downstream.onNext(value2);
                DisposableHelper.dispose(this);
            }
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }

    public static final class DebounceObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public boolean done;
        public DebounceEmitter emitter;
        /**
         * It is volatile because emitters read it on the worker thread while onNext writes it on
         * the upstream thread.
         */
        public volatile long latestIndex;
        public final long timeout;
        public final TimeUnit unit;
        public Disposable upstream;
        public final Scheduler.Worker worker;

        public DebounceObserver(QueueingObserver observerQueueingObserver, long j, TimeUnit timeUnit, Scheduler.Worker worker) {
            this.downstream = observerQueueingObserver;
            this.timeout = j;
            this.unit = timeUnit;
            this.worker = worker;
        }

        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        public void onNext(T t) {
            if (!this.done) {
                long j = this.latestIndex + 1;
                this.latestIndex = j;
                DebounceEmitter debounceEmitter = this.emitter;
                if (debounceEmitter != null) {
                    // Cancels the previous timer. If that timer already fired, the index check
                    // still stops it from emitting.
                    DisposableHelper.dispose(debounceEmitter);
                }
                DebounceEmitter debounceEmitter2 = new DebounceEmitter(t, j, this);
                this.emitter = debounceEmitter2;
                // The worker's disposable is stored inside the emitter, so disposing the emitter
                // cancels its scheduled task.
                DisposableHelper.replace(debounceEmitter2, this.worker.schedule(debounceEmitter2, this.timeout, this.unit));
            }
        }

        public void onError(Throwable th) {
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            DebounceEmitter debounceEmitter = this.emitter;
            if (debounceEmitter != null) {
                // The pending item is discarded, not emitted, when an error arrives.
                DisposableHelper.dispose(debounceEmitter);
            }
            this.done = true;
            this.downstream.onError(th);
            this.worker.dispose();
        }

        public void onComplete() {
            if (!this.done) {
                this.done = true;
                DebounceEmitter debounceEmitter = this.emitter;
                if (debounceEmitter != null) {
                    DisposableHelper.dispose(debounceEmitter);
                }
                // The timer is cancelled first, and then run delivers the last item on this thread
                // unless fired is already set. The index still matches because done blocks any
                // further onNext.
                if (debounceEmitter != null) {
                    debounceEmitter.run();
                }
                this.downstream.onComplete();
                this.worker.dispose();
            }
        }

        public void dispose() {
            this.upstream.dispose();
            // Disposing the worker also stops any scheduled emitter timer.
            this.worker.dispose();
        }
    }

    public DebounceTimed(long j, TimeUnit timeUnit, ObservableSource<T> singleSource, Scheduler scheduler2) {
        super(singleSource);
        this.timeout = j;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
    }

    public void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets its own worker, which is disposed on terminal events or on
        // dispose.
        this.source.subscribe(new DebounceObserver(new QueueingObserver(observer), this.timeout, this.unit, this.scheduler.createWorker()));
    }
}
