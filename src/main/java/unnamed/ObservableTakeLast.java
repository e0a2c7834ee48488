/*
 * Passes a source's items downstream delayed by count positions. TakeLastObserver keeps up to
 * count items in its own ArrayDeque and emits the oldest one only when another item arrives.
 * Terminal signals go straight through, so items still buffered at that point are never emitted.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.ArrayDeque;

public final class ObservableTakeLast<T> extends MappedValueHolder<T, T> {
    public final int count;

    public ObservableTakeLast(ObservableSource<T> source, int count) {
        super(source);
        this.count = count;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new TakeLastObserver<T>(observer, count));
    }

    public static final class TakeLastObserver<T> extends ArrayDeque<T> implements Observer<T>, Disposable {
        private static final long serialVersionUID = -3807491841935125653L;
        public final Observer<? super T> downstream;
        public final int count;
        public Disposable upstream;

        public TakeLastObserver(Observer<? super T> downstream, int count) {
            super(count);
            this.downstream = downstream;
            this.count = count;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        /**
         * With count 2 and items A, B, C, D, downstream receives A when C arrives and B when D
         * arrives, while C and D stay buffered.
         */
        @Override
        public final void onNext(T t) {
            // Once the buffer is full, the oldest item is passed on.
            if (count == size()) {
                downstream.onNext(poll());
            }
            offer(t);
        }

        @Override
        public final void dispose() {
            // Disposal only cancels the source and leaves any buffered items in the deque.
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable t) {
            downstream.onError(t);
        }
    }
}
