/*
 * Forwards an observable source's items after dropping the first skipCount of them, while
 * completion and errors pass through at once. Each subscription gets its own SkipFirstSubscriber,
 * so every subscriber skips its own first items.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SkipFirstObservable<T> extends MappedValueHolder<T, T> {
    public final long skipCount;

    public SkipFirstObservable(ObservableSource<T> source, long skipCount) {
        super(source);
        this.skipCount = skipCount;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        SkipFirstSubscriber<T> subscriber = new SkipFirstSubscriber<>(observer, skipCount);
        source.subscribe(subscriber);
    }

    public static final class SkipFirstSubscriber<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        public final Observer<? super T> downstream;
        /**
         * Items still to drop; it counts down to zero, after which every item is forwarded.
         */
        public long remaining;

        public SkipFirstSubscriber(Observer<? super T> downstream, long remaining) {
            this.downstream = downstream;
            this.remaining = remaining;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.g(this.upstream, disposable)) {
                this.upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T item) {
            long remaining = this.remaining;
            // With skipCount 2 and items A, B, C, the first two only decrement the counter and
            // only C reaches downstream. A negative count moves away from zero, so in practice no
            // item is forwarded.
            if (remaining != 0L) {
                this.remaining = remaining - 1L;
            } else {
                downstream.onNext(item);
            }
        }

        @Override
        public final void dispose() {
            // upstream is set only in onSubscribe, so dispose and isDisposed need onSubscribe to
            // have run first.
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable error) {
            downstream.onError(error);
        }
    }
}
