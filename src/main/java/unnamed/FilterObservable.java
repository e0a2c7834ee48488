/*
 * Passes every upstream item to the downstream observer. After the first item for which
 * predicate.test returns true, it disposes upstream and completes, so the matching item is the
 * last one delivered. subscribeActual wraps each subscriber in a FilterObserver, whose done flag
 * keeps later items and extra terminal events from reaching downstream. dispose and isDisposed act
 * on the upstream Disposable stored in a(d), so a(d) must have run before they are called.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;
import io.reactivex.plugins.RxJavaPlugins;

public final class FilterObservable<T> extends AbstractObservableWithUpstream<T, T> {

    public final g66<? super T> predicate;

    public FilterObservable(ObservableSource<T> source, g66<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new FilterObserver<>(observer, predicate));
    }

    public static final class FilterObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public final g66<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public FilterObserver(Observer<? super T> actual, g66<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void a(Disposable d) {
            // upstream is stored and downstream notified only when DisposableHelper.g accepts d.
            if (DisposableHelper.g(this.upstream, d)) {
                this.upstream = d;
                downstream.a(this);
            }
        }

        @Override
        public void c(T value) {
            if (done) {
                return;
            }
            final Observer<? super T> a = downstream;
            // The item goes downstream before the predicate runs, so an item that matches is still
            // delivered before completion.
            a.c(value);
            boolean b;
            try {
                b = predicate.test(value);
            } catch (Throwable ex) {
                // If the predicate throws, xz.O receives the exception, upstream is disposed and
                // onError sets done, so the stream ends with that error and later items are
                // dropped.
                xz.O(ex);
                upstream.dispose();
                onError(ex);
                return;
            }
            if (b) {
                done = true;
                upstream.dispose();
                a.onComplete();
            }
        }

        @Override
        public void onComplete() {
            // done stops a second completion after a match has already completed the stream.
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (!done) {
                done = true;
                downstream.onError(t);
            } else {
                // An error after termination goes to RxJavaPlugins.b, so downstream never sees two terminal
                // events.
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

    }
}
