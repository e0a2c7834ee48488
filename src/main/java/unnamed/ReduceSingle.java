/*
 * Folds every item of a source into one value, starting from a seed, and emits the final value as
 * a Single when the source completes. subscribeActual gives each subscriber its own
 * ReduceObserver, whose accumulator starts at the seed. The observer's value field also acts as a
 * terminal flag. It is cleared once a result or error goes downstream, after which later items are
 * ignored and later errors go to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.functions.ObjectHelper;

public final class ReduceSingle<T, R> extends Single<R> {
    public final R seed;
    public final BiFunction<R, ? super T, R> reducer;
    public final SubscribableSource<T> source;

    public static final class ReduceObserver<T, R> implements Observer<T>, Disposable {
        /**
         * Running accumulator; null means a terminal signal has already been sent. A null seed
         * therefore makes the observer act as if it had already finished.
         */
        public R value;
        public final BiFunction<R, ? super T, R> reducer;
        public final SingleObserver<? super R> downstream;
        public Disposable upstream;

        public ReduceObserver(SingleObserver<? super R> singleObserver, BiFunction<R, ? super T, R> reducer, R r) {
            this.downstream = singleObserver;
            this.value = r;
            this.reducer = reducer;
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override // unnamed.Observer2
        public final void onComplete() {
            // Emits once and clears the value first, so a repeated onComplete does nothing.
            R r = this.value;
            if (r != null) {
                this.value = null;
                this.downstream.onSuccess(r);
            }
        }

        @Override // unnamed.Observer2
        public final void onError(Throwable th) {
            // An error that arrives after a result or earlier error was sent cannot reach
            // downstream again, so it goes to the global RxJavaPlugins handler.
            if (this.value != null) {
                this.value = null;
                this.downstream.onError(th);
                return;
            }
            RxJavaPlugins.onError(th);
        }

        @Override // unnamed.Observer2
        public final void onNext(T t) {
            // With seed 0, an adding reducer and items 1, 2 and 3, value goes 0, 1, 3, 6, and
            // onComplete emits 6.
            R r = this.value;
            if (r != null) {
                try {
                    R apply = this.reducer.apply(r, t);
                    // A null from the reducer becomes an exception here, because a null
                    // accumulator would read as finished.
                    ObjectHelper.requireNonNull(apply, "The reducer returned a null value");
                    this.value = apply;
                } catch (Throwable th) {
                    // Fatal errors are rethrown. For any other error, upstream is cancelled and
                    // the error is sent through onError, which clears value so later items are
                    // ignored.
                    Exceptions.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                }
            }
        }

        @Override // unnamed.Observer2
        public final void onSubscribe(Disposable disposable) {
            // Only the first upstream disposable is accepted; DisposableHelper.validate disposes
            // and reports any second one, so downstream hears of this observer just once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ReduceSingle(SubscribableSource<T> subscribableSource, R r, BiFunction<R, ? super T, R> reducer) {
        this.source = subscribableSource;
        this.seed = r;
        this.reducer = reducer;
    }

    @Override // unnamed.Single
    public final void subscribeActual(SingleObserver<? super R> singleObserver) {
        this.source.subscribe(new ReduceObserver(singleObserver, this.reducer, this.seed));
    }
}
