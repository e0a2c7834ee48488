/*
 * A Maybe built from a SingleSource and a predicate. FilterObserver subscribes to the source and
 * sends each success value downstream as onSuccess if the predicate accepts it. If the predicate
 * rejects it, downstream gets onComplete with no value. A predicate that throws sends onError,
 * after fatal errors are rethrown, and source errors pass straight through. Disposal goes through
 * the observer to the upstream Disposable saved in onSubscribe.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class FilterMaybe<T> extends Maybe<T> {
    public final SingleSource<T> source;
    public final ThrowingPredicate<? super T> predicate;

    public FilterMaybe(SingleSource<T> singleSource, ThrowingPredicate<? super T> throwingPredicate) {
        this.source = singleSource;
        this.predicate = throwingPredicate;
    }

    @Override
    public final void subscribeActual(DownstreamSingleObserver<? super T> downstream) {
        // A new observer is made for each subscription, so separate subscribers never share
        // upstream state.
        FilterObserver<T> observer = new FilterObserver<>(downstream, predicate);
        source.subscribe(observer);
    }

    public static final class FilterObserver<T> implements SingleObserver<T>, Disposable {
        public final DownstreamSingleObserver<? super T> downstream;
        public final ThrowingPredicate<? super T> predicate;
        public Disposable upstream;

        public FilterObserver(DownstreamSingleObserver<? super T> downstream, ThrowingPredicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate accepts the first Disposable only. Downstream sees this observer, not the
            // raw upstream, so its dispose passes through dispose below.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            Disposable d = this.upstream;
            // The field is set to DISPOSED before the saved upstream is disposed.
            this.upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public final void onSuccess(T value) {
            DownstreamSingleObserver<? super T> downstream = this.downstream;
            boolean test;
            try {
                test = this.predicate.test(value);
            } catch (Throwable throwable) {
                // A fatal error is rethrown here instead of being delivered. Only non-fatal
                // throwables reach downstream.onError.
                Exceptions.throwIfFatal(throwable);
                downstream.onError(throwable);
                return;
            }
            if (test) {
                downstream.onSuccess(value);
            } else {
                // A rejected value ends the Maybe as empty, not as an error.
                downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }
    }
}
