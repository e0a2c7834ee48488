/*
 * Makes a Maybe subscribe to its upstream source on a given Scheduler: subscribeActual hands the
 * downstream a disposable observer first, then schedules a task that performs the real
 * subscription on the scheduler. Signals from the source are forwarded unchanged on whatever
 * thread emits them. Disposing the observer disposes both the upstream it holds and
 * serialDisposable, which subscribeActual passes along with the scheduled task's Disposable.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnMaybe<T> extends Upstream<T, T> {
    public final Scheduler scheduler;

    /**
     * Relays success, error and completion straight to the downstream; as an AtomicReference it
     * holds the upstream Disposable that arrives in onSubscribe.
     */
    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {
        private static final long serialVersionUID = 8571289934935992137L;
        public final MaybeObserver<? super T> downstream;
        public final SequentialDisposable serialDisposable;

        @Override
        public final void dispose() {
            // Disposes the upstream held by this reference first, then serialDisposable, the slot
            // tied to the scheduled subscription task.
            DisposableHelper.dispose(this);
            SequentialDisposable sequentialDisposable = this.serialDisposable;
            sequentialDisposable.getClass();
            DisposableHelper.dispose(sequentialDisposable);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.e(this, disposable);
        }

        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        public SubscribeOnObserver(MaybeObserver<? super T> maybeObserver) {
            this.downstream = maybeObserver;
            this.serialDisposable = new SequentialDisposable();
        }
    }

    /**
     * Runnable run by the scheduler; subscribing inside run() is what moves the upstream
     * subscription onto the scheduler's thread.
     */
    public static final class SubscribeTask<T> implements Runnable {
        public final MaybeObserver<? super T> observer;
        public final MaybeSource<T> source;

        @Override
        public final void run() {
            this.source.subscribe(this.observer);
        }

        public SubscribeTask(SubscribeOnObserver subscribeOnObserver, MaybeSource maybeSource) {
            this.observer = subscribeOnObserver;
            this.source = maybeSource;
        }
    }

    public SubscribeOnMaybe(MaybeSource<T> maybeSource, Scheduler scheduler) {
        super(maybeSource);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> maybeObserver) {
        SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(maybeObserver);
        // The downstream gets its Disposable before the task is scheduled, so it can dispose even
        // while the subscription is still pending.
        maybeObserver.onSubscribe(subscribeOnObserver);
        SubscribeTask subscribeTask = new SubscribeTask(subscribeOnObserver, this.source);
        // scheduleDirect may run the task right away on another thread, so the source can start
        // emitting before the following lines run.
        Disposable scheduled = this.scheduler.scheduleDirect(subscribeTask);
        SequentialDisposable sequentialDisposable = subscribeOnObserver.serialDisposable;
        sequentialDisposable.getClass();
        // Passes the scheduled task's Disposable together with serialDisposable to
        // DisposableHelper.c; a later dispose() of the observer disposes serialDisposable as well.
        DisposableHelper.c(sequentialDisposable, scheduled);
    }
}
