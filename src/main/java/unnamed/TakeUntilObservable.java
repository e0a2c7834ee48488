/*
 * Operator that subscribes two observers sharing a bk and a b37 wrapped around the child: one
 * watches the other source, the other relays the main source. Main-source values are dropped until
 * the other source emits or completes, which sets the main observer's done flag; from then on
 * every value passes. An error from either source disposes the shared bk and fails the child, and
 * main completion completes it. The other source is subscribed first so its signal can arrive
 * before main values do.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

public final class TakeUntilObservable<T, U> extends AbstractObservableWithUpstream<T, T> {

    public final ObservableSource<U> other;

    public TakeUntilObservable(ObservableSource<T> source, ObservableSource<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> child) {

        b37<T> serial = new b37<>(child);
        bk serial2 = new bk();
        serial.a(serial2);
        TakeUntilMainObserver<T> serial3 = new TakeUntilMainObserver<T>(serial, serial2);
        TakeUntilOtherObserver other =
                new TakeUntilOtherObserver(serial2, serial3, serial);
        this.other.subscribe(other);

        this.source.subscribe(serial3);
    }

    public final class TakeUntilOtherObserver implements Observer<U> {

        public Disposable upstream;
        public final bk arbiter;
        public final TakeUntilMainObserver<T> main;
        public final b37<T> downstream;

        public TakeUntilOtherObserver(bk arbiter, TakeUntilMainObserver<T> main, b37<T> downstream) {
            this.arbiter = arbiter;
            this.main = main;
            this.downstream = downstream;
        }

        @Override
        public void a(Disposable d) {
            if(DisposableHelper.g(upstream, d)) {
                upstream = d;
                // The other source's subscription goes to the bk under index 1, while the main
                // observer uses index 0.
                arbiter.a(1, d);
            }
        }

        @Override
        public void c(U value) {
            // A single value from the other source is enough: its subscription is dropped and main
            // values start passing.
            upstream.dispose();
            main.done = true;
        }

        @Override
        public void onError(Throwable e) {
            arbiter.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            main.done = true;
        }
    }

    public static final class TakeUntilMainObserver<T> implements Observer<T> {

        public Disposable upstream;

        /**
         * Volatile because the other source's observer writes it, possibly on another thread,
         * while this observer reads it.
         */
        public volatile boolean done;

        public boolean emitting;

        public final Observer<? super T> downstream;

        public final bk arbiter;

        public TakeUntilMainObserver(b37<T> child, bk arbiter) {
            this.downstream = child;
            this.arbiter = arbiter;
        }

        @Override
        public void a(Disposable d) {
            if(DisposableHelper.g(upstream, d)) {
                upstream = d;
                arbiter.a(0, d);
            }
        }

        // Values are passed on only once the other source has signalled.
        @Override
        public void c(T value) {
            // emitting latches true on the first forwarded value, so later values skip the done
            // check.
            if(emitting) {
                downstream.c(value);
            } else
            if(done) {
                emitting = true;
                downstream.c(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            arbiter.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            arbiter.dispose();
            downstream.onComplete();
        }
    }
}
