package unnamed;

/**
 * Drops the first skipCount items from the source and passes the rest through. Completion and
 * errors are forwarded unchanged.
 */
public final class SkipFirstObservable<T> extends MappedValueHolder<T, T> {
    public final long skipCount;

    public SkipFirstObservable(gm5<T> source, long skipCount) {
        super(source);
        this.skipCount = skipCount;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        SkipFirstSubscriber<T> subscriber = new SkipFirstSubscriber<>(observer, skipCount);
        source.subscribe(subscriber);
    }

    public static final class SkipFirstSubscriber<T> implements Observer2<T>, uq1 {
        public uq1 upstream;
        public final Observer2<? super T> downstream;
        /**
         * Items still to drop. It counts down to zero and stays there: with skipCount 2, the items
         * a, b, c yield only c.
         */
        public long remaining;

        public SkipFirstSubscriber(Observer2<? super T> downstream, long remaining) {
            this.downstream = downstream;
            this.remaining = remaining;
        }

        @Override
        public final void onSubscribe(uq1 disposable) {
            if (zq1.g(this.upstream, disposable)) {
                this.upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T item) {
            long remaining = this.remaining;
            if (remaining != 0L) {
                this.remaining = remaining - 1L;
            } else {
                downstream.onNext(item);
            }
        }

        @Override
        public final void dispose() {
            upstream.dispose();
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
