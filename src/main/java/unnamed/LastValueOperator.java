/*
 * Operator that holds back every item from its source and emits only the most recent one when the
 * source completes, followed by completion; an empty source just completes. An error drops the
 * held item and passes straight through.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class LastValueOperator<T> extends MappedValueHolder<T, T> {

    public static final class LastValueObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        /**
         * Overwritten by each onNext and cleared on dispose, on error and just before emission.
         */
        public T lastValue;

        public Disposable upstream;

        public LastValueObserver(Observer<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public final void dispose() {
            lastValue = null;
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            // A null here means no item arrived, so only completion is sent; otherwise the value
            // is cleared before it is emitted.
            T v = lastValue;
            Observer<? super T> observer = downstream;
            if (v != null) {
                lastValue = null;
                observer.onNext(v);
            }
            observer.onComplete();
        }

        @Override
        public final void onError(Throwable e) {
            lastValue = null;
            downstream.onError(e);
        }

        @Override
        public final void onNext(T t) {
            lastValue = t;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // DisposableHelper.validate accepts only the first subscription; a second Disposable
            // is disposed and downstream is not told again.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }

    public LastValueOperator(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        LastValueObserver parent = new LastValueObserver<>(observer);
        source.subscribe(parent);
    }
}
