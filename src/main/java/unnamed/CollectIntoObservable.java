/*
 * Reduces an observable source into one mutable container and emits that container as a Single
 * when the source completes. subscribeActual gets a fresh container from the supplier for each
 * subscription, then subscribes an inner observer that passes every item to the collector together
 * with that same container. The inner observer's done flag stops further items and sends late
 * errors to the global plugin handler. toObservable builds the observable-shaped counterpart from
 * the same source, supplier and collector.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import io.reactivex.internal.fuseable.FuseToObservable;

public final class CollectIntoObservable<T, U> extends Single<U> implements FuseToObservable<U> {
    public final Callable<? extends U> initialSupplier;
    public final ThrowingBiConsumer<? super U, ? super T> collector;
    public final ObservableSource<T> source;

    public CollectIntoObservable(ObservableSource<T> singleSource, Callable<? extends U> initialSupplier, ThrowingBiConsumer<? super U, ? super T> collector) {
        this.source = singleSource;
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super U> observer) {
        U initial;
        try {
            // Each subscriber gets its own container, so separate subscriptions share no state; a
            // null container is rejected before any item is requested.
            initial = initialSupplier.call();
            Checks.checkNotNull(initial, "The initialSupplier returned a null value");
        } catch (Throwable e) {
            // An observer must receive onSubscribe before onError, so an empty disposable stands
            // in when there is no upstream yet.
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(e);
            return;
        }
        CollectIntoObserver<T, U> collectIntoObserver = new CollectIntoObserver<>(observer, initial, collector);
        source.subscribe(collectIntoObserver);
    }

    @Override
    public final Observable<U> toObservable() {
        Callable<? extends U> initialSupplier = this.initialSupplier;
        ThrowingBiConsumer<? super U, ? super T> collector = this.collector;
        ObservableSource<T> source = this.source;
        return new ObservableCollectInto<>(source, initialSupplier, collector);
    }

    public static final class CollectIntoObserver<T, U> implements Observer<T>, Disposable {
        public final ThrowingBiConsumer<? super U, ? super T> accumulatorFunction;
        public final SingleObserver<? super U> downstream;
        public final U initialValue;
        public boolean done;
        public Disposable upstream;

        public CollectIntoObserver(SingleObserver<? super U> observer, U u, ThrowingBiConsumer<? super U, ? super T> collector) {
            this.downstream = observer;
            this.accumulatorFunction = collector;
            this.initialValue = u;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(upstream, disposable)) {
                upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }
            // The collector mutates the container in place and the reference never changes, so the
            // same object is emitted at completion.
            U u = initialValue;
            try {
                accumulatorFunction.accept(u, t);
            } catch (Throwable th) {
                // Upstream is disposed first so no more items are pushed after the failure;
                // onError then sets done, so later onNext or onComplete calls are ignored.
                upstream.dispose();
                onError(th);
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // Example: items 1, 2, 3 with a list container and an add collector give one success
            // carrying [1, 2, 3]; an empty source succeeds with the untouched initial container.
            downstream.onSuccess(initialValue);
        }

        @Override
        public final void onError(Throwable th) {
            if (done) {
                // An error arriving after completion or after an earlier error cannot reach the
                // downstream a second time, so it goes to the global RxJava error handler.
                RxJavaPlugins.onError(th);
            } else {
                done = true;
                downstream.onError(th);
            }
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }
    }
}
