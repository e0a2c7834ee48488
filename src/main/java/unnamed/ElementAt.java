/*
 * Emits, as a Single, the item at a given zero-based position of an ObservableSource. If the
 * source completes first, it emits a default value or a NoSuchElementException instead.
 * subscribeActual attaches an ElementAtObserver that counts items and stops the upstream once the
 * target is reached. toObservable gives the equivalent ObservableElementAt for fused operator
 * chains.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

public final class ElementAt<T> extends Single<T> implements FuseToObservable<T> {

    public final long index;
    public final T defaultValue;
    public final ObservableSource<T> source;

    public ElementAt(ObservableSource<T> singleSource, long idx, T defaultValue) {
        this.source = singleSource;
        this.index = idx;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Observable<T> toObservable() {
        return new ObservableElementAt<>(this.source, this.index, this.defaultValue, true);
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        // Each subscription gets its own observer, so the count starts at zero for every
        // subscriber.
        this.source.subscribe(new ElementAt.ElementAtObserver<>(singleObserver, this.index, this.defaultValue));
    }

    public static final class ElementAtObserver<T> implements Observer<T>, Disposable {

        /**
         * Items seen so far before the target. For index 2 and items a, b, c, count becomes 1
         * after a and 2 after b, so c matches and is emitted.
         */
        public long count;
        /**
         * Set once a terminal signal has gone downstream. After that, onNext and onComplete are
         * ignored and further errors go to RxJavaPlugins.
         */
        public boolean done;
        public final T defaultValue;
        public final SingleObserver<? super T> downstream;
        public final long index;
        public Disposable upstream;

        public ElementAtObserver(SingleObserver<? super T> singleObserver, long j, T t) {
            this.downstream = singleObserver;
            this.index = j;
            this.defaultValue = t;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                long j = this.count;
                if (j == this.index) {
                    this.done = true;
                    // Upstream is disposed before onSuccess, so no more items reach this observer
                    // after the Single has finished.
                    this.upstream.dispose();
                    this.downstream.onSuccess(t);
                    return;
                }
                this.count = j + 1;
            }
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                SingleObserver<? super T> singleObserver = this.downstream;
                T t = this.defaultValue;
                // With a null default, completing before the index is reached ends in an error
                // rather than a success.
                if (t != null) {
                    singleObserver.onSuccess(t);
                } else {
                    singleObserver.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }
    }
}
