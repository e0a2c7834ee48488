/*
 * Filtering RxJava operator: it subscribes a wrapping observer to the source and passes downstream
 * only the items its predicate accepts. Items are either pushed through onNext or, once fusion is
 * in effect, pulled through poll, which applies the same predicate. If the predicate throws in the
 * push path, fail ends the stream.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

public final class ObservableFilter2<T> extends MappedValueHolder<T, T> {
    public final ThrowingPredicate<? super T> predicate;

    public ObservableFilter2(ObservableSource<T> singleSource, ThrowingPredicate<? super T> throwingPredicate) {
        super(singleSource);
        this.predicate = throwingPredicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        this.source.subscribe(new FilterObserver<>(observer2, this.predicate));
    }

    public static final class FilterObserver<T> extends BasicFuseableObserver<T, T> {
        public final ThrowingPredicate<? super T> predicate;

        public FilterObserver(Observer<? super T> observer2, ThrowingPredicate<? super T> throwingPredicate) {
            super(observer2);
            this.predicate = throwingPredicate;
        }

        @Override
        public final void onNext(T t) {
            // In fused mode upstream only signals that items are ready, so null is forwarded and
            // downstream pulls items through poll, where filtering happens.
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            boolean passed;
            try {
                passed = this.predicate.test(t);
            } catch (Throwable th) {
                fail(th);
                return;
            }
            if (passed) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public final int requestFusion3(int i) {
            return requestFusion(i);
        }

        @Override
        public final T poll() throws Exception {
            T t;
            // Drops rejected items until one passes or the queue returns null for empty; a
            // predicate exception propagates to the caller of poll.
            do {
                t = (T) this.queue.poll();
                if (t == null) {
                    break;
                }
            } while (!this.predicate.test(t));
            return t;
        }
    }
}
