/*
 * Single that emits true when every item from an observable source passes the predicate, and false
 * as soon as one does not. subscribeActual wraps the downstream observer in AllMatchSubscriber and
 * subscribes that to the source. asObservable returns an Observable form of the same check. The
 * done flag makes sure the downstream receives at most one terminal signal.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;

public final class MaybeAllMatchObserver<T> extends Single<Boolean> implements ObservableFusible<Boolean> {
    public final ObservableSource<T> source;
    public final ThrowingPredicate<? super T> predicate;

    public MaybeAllMatchObserver(ObservableSource<T> source, ThrowingPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Observable<Boolean> asObservable() {
        return new AllMatchObservable<>(this.source, this.predicate);
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> singleObserver) {
        this.source.subscribe(new AllMatchSubscriber<>(singleObserver, this.predicate));
    }

    /**
     * Also serves as the Disposable handed downstream, so disposing the result disposes the
     * upstream.
     */
    public static final class AllMatchSubscriber<T> implements Observer<T>, Disposable {
        public boolean done;
        public final SingleObserver<? super Boolean> downstream;
        public final ThrowingPredicate<? super T> predicate;
        public Disposable upstream;

        public AllMatchSubscriber(SingleObserver<? super Boolean> singleObserver, ThrowingPredicate<? super T> predicate2) {
            this.downstream = singleObserver;
            this.predicate = predicate2;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            // A source that completes with no failing item, including an empty one, yields true.
            if (!this.done) {
                this.done = true;
                this.downstream.onSuccess(Boolean.TRUE);
            }
        }

        @Override
        public final void onError(Throwable th) {
            // An error arriving after a terminal signal can no longer reach the downstream, so it
            // goes to the global RxJavaPlugins handler.
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate accepts only the first upstream; a repeated onSubscribe is rejected and the
            // first upstream is kept.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                boolean z = false;
                try {
                    if (!this.predicate.test(t)) {
                        z = true;
                    }
                } catch (Throwable th) {
                    // A throwing predicate disposes the upstream and ends with that error, while
                    // fatal errors are rethrown by throwIfFatal.
                    Exceptions.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                }
                // The first item that fails the test ends the Single with false and disposes the
                // upstream; for example, items 2, 4, 5 tested for evenness stop at 5.
                if (z) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(Boolean.FALSE);
                }
            }
        }
    }
}
