/*
 * Observable operator that passes items downstream while the predicate holds and completes at the
 * first item that fails it, which is dropped. Each subscription gets its own inner observer with
 * its own done flag, while the predicate is shared. For items 1, 2, 5, 3 and the predicate x < 4,
 * the subscriber gets 1 and 2, then completion.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class tm5<T> extends MappedValueHolder<T, T> {
    public final ThrowingPredicate<? super T> predicate;

    public final static class a<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final ThrowingPredicate<? super T> predicate;
        public Disposable upstream;
        /**
         * Once true, later onNext and onComplete calls are ignored and later errors are diverted,
         * so downstream sees at most one terminal event.
         */
        public boolean done;

        public a(Observer<? super T> observer2, ThrowingPredicate<? super T> throwingPredicate) {
            this.downstream = observer2;
            this.predicate = throwingPredicate;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The upstream is stored and this observer announced downstream only when
            // DisposableHelper.g accepts the new disposable.
            if (DisposableHelper.g(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            boolean test;
            try {
                test = this.predicate.test(t);
            } catch (Throwable th) {
                xz.O(th);
                this.upstream.dispose();
                // Upstream is disposed first so no more items arrive; onError then sets done and
                // forwards the exception.
                onError(th);
                return;
            }
            Observer<? super T> observer2 = this.downstream;
            if (!test) {
                this.done = true;
                // Done is set before disposing and completing, so items already in flight are
                // ignored.
                this.upstream.dispose();
                observer2.onComplete();
                return;
            }
            observer2.onNext(t);
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                // A further error after termination goes to RxJavaPlugins.b and is not delivered downstream.
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        /**
         * dispose and isDisposed read upstream, so they need onSubscribe to have run first.
         */
        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }

    public tm5(ObservableSource<T> source, ThrowingPredicate<? super T> throwingPredicate) {
        super(source);
        this.predicate = throwingPredicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        ObservableSource<T> source = this.source;
        a observer = new a(observer2, this.predicate);
        source.subscribe(observer);
    }
}
