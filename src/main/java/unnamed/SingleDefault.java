/*
 * Turns an RxJava ObservableSource into a Single. j subscribes a new DefaultObserver for each
 * SingleObserver, and that observer holds the upstream disposable, the first item and a done flag.
 * A second item ends the stream at once with an error, while completion emits the stored item or
 * else the default. Once done is set, later items and completions are ignored, and later errors go
 * to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.Single;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

/**
 * Emits the only item of the source, or the default value if the source is empty.
 * Fails if the source emits more than one item.
 *
 * @param <T> the value type
 */
public final class SingleDefault<T> extends Single<T> {

    public final ObservableSource<? extends T> source;

    public final T defaultValue;

    public SingleDefault(ObservableSource<? extends T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void j(SingleObserver<? super T> s) {

        DefaultObserver<T> dobs = new DefaultObserver<T>(s, defaultValue);
        source.subscribe(dobs);
    }

    public static final class DefaultObserver<T> implements Observer<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final T defaultValue;

        public Disposable upstream;

        /**
         * The first item seen; null means none has arrived yet.
         */
        public T value;

        /**
         * Set when a terminal signal has gone downstream, whether from a second item, an error or
         * completion.
         */
        public boolean done;

        public DefaultObserver(SingleObserver<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public final void a(Disposable d) {
            if (DisposableHelper.g(upstream, d)) {
                upstream = d;

                downstream.a(this);
            }
        }

        @Override
        public final void c(T t) {
            if (done) {
                return;
            }
            // For a source emitting 1 then 2, 1 is stored; 2 sets done, disposes the upstream and
            // sends the error, so the following onComplete is ignored.
            if (value != null) {
                done = true;
                upstream.dispose();
                IllegalArgumentException f = new IllegalArgumentException("Sequence contains more than one element!");

                downstream.onError(f);
                return;
            }
            value = t;
        }

        @Override
        public final void onError(Throwable e) {
            if (done) {
                // After termination an error is not sent downstream again; it goes to RxJavaPlugins.b
                // instead.
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;

            downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            T v = value;
            // Cleared before signalling. With no item and a null default, the downstream gets
            // NoSuchElementException instead of success.
            value = null;
            if (v == null) {
                v = defaultValue;
            }
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
