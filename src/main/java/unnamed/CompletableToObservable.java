/*
 * Adapts a SingleSource into both an Observable and a Completable. toObservable wraps the source
 * in ObservableWrapper2. Subscribing as a Completable goes through that Observable with an
 * IgnoreObserver, which drops every item and passes on only the subscription, completion and
 * errors.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleSource;

public final class CompletableToObservable<T> extends Completable implements ObservableConvertible<T> {
    public final SingleSource<T> source;

    public CompletableToObservable(SingleSource<T> singleSource) {
        this.source = singleSource;
    }

    @Override
    public final Observable<T> toObservable() {
        return new ObservableWrapper2<>(this.source);
    }

    @Override
    public final void subscribeCompletable(CompletionObserver observer) {
        toObservable().subscribe(new IgnoreObserver<>(observer));
    }

    public static final class IgnoreObserver<T> implements Observer<T>, Disposable {
        public final CompletionObserver downstream;
        public Disposable upstream;

        public IgnoreObserver(CompletionObserver observer) {
            this.downstream = observer;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.upstream = disposable;
            // Downstream gets this observer as its disposable, so disposing the completable
            // disposes the upstream subscription.
            this.downstream.onSubscribe(this);
        }

        @Override
        public final void dispose() {
            // Relies on onSubscribe having stored upstream before dispose is called.
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th2) {
            this.downstream.onError(th2);
        }

        /**
         * Items are discarded; a completion observer receives only the terminal signal.
         */
        @Override
        public final void onNext(T t) {
        }
    }
}
