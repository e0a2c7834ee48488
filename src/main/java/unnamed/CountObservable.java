/*
 * Counts how many items a source emits and, when the source completes, emits that count once as a
 * Long and then completes. The items themselves are dropped, and an error is passed on without any
 * count. An empty source therefore yields 0.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;

public final class CountObservable<T> extends MappedValueHolder<T, Long> {
    public CountObservable(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Observer<? super Long> observer) {
        this.source.subscribe(new CountObserver(observer));
    }

    /**
     * Sits between the source and the downstream observer and is handed to the downstream as its
     * Disposable, so disposing it cancels the upstream.
     */
    public static final class CountObserver implements Observer<Object>, Disposable {
        public long count;
        public final Observer<? super Long> downstream;
        public Disposable upstream;

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public CountObserver(final Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onNext(final Object o) {
            ++this.count;
        }

        @Override
        public final void onError(final Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            final Long count = this.count;
            this.downstream.onNext(count);
            this.downstream.onComplete();
        }

        @Override
        public final void onSubscribe(final Disposable disposable) {
            // validate rejects a second subscription while upstream is already set, so the
            // downstream's onSubscribe is reached at most once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
