/*
 * RxJava operator that moves the subscription to the source onto a given Scheduler. The downstream
 * observer gets onSubscribe at once, and then a SubscribeTask subscribes the source on the
 * scheduler. Items, errors and completion pass straight through on whatever thread the source
 * emits them. SubscribeOnObserver holds two disposables, the scheduled task in itself and the
 * source's Disposable in upstream, and disposing it cancels both.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;

public final class SubscribeOnObservable<T> extends UpstreamObservable<T, T> {
    public final Scheduler scheduler;

    public SubscribeOnObservable(ObservableSource<T> source2, Scheduler scheduler2) {
        super(source2);
        this.scheduler = scheduler2;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<>(observer);
        // Lets downstream dispose before the task has run.
        observer.onSubscribe(parent);
        SubscribeTask task = new SubscribeTask(parent);
        // If downstream disposed first, replace disposes the scheduled task at once.
        DisposableHelper.replace(parent, scheduler.scheduleDirect(task));
    }

    /**
     * Inner, non-static class so run can reach the outer operator's source.
     */
    public final class SubscribeTask implements Runnable {
        public final SubscribeOnObserver<T> observer;

        public SubscribeTask(SubscribeOnObserver<T> subscribeOnObserver) {
            this.observer = subscribeOnObserver;
        }

        @Override
        public final void run() {
            SubscribeOnObservable.this.source.subscribe(this.observer);
        }
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
        private static final long serialVersionUID = 8094547886072529208L;
        public final Observer<? super T> downstream;
        public final AtomicReference<Disposable> upstream;

        public SubscribeOnObserver(Observer<? super T> observer) {
            this.downstream = observer;
            this.upstream = new AtomicReference<>();
        }

        @Override
        public final void dispose() {
            // Before the task runs, upstream is still empty; it is marked disposed, so a
            // Disposable that arrives later through onSubscribe is disposed on arrival.
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // replace stores the source's Disposable in upstream, or disposes it at once if
            // upstream is already disposed.
            DisposableHelper.replace(this.upstream, disposable);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }
    }
}
