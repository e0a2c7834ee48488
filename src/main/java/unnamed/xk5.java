/*
 * An Observable operator that turns an upstream error into one final item. Items and completion
 * pass through unchanged, but when the source errors, function b maps the Throwable to a value
 * that is emitted before the stream completes. subscribeActual wraps each downstream observer in
 * an a and subscribes that to the source. If b throws, the downstream gets a k11 built from the
 * original and the new throwable; if b returns null, it gets a NullPointerException whose cause is
 * the original error.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

public final class xk5<T> extends AbstractObservableWithUpstream<T, T> {
    public final bb3<? super Throwable, ? extends T> b;

    public xk5(ObservableSource<T> source, bb3<? super Throwable, ? extends T> b) {
        super(source);
        this.b = b;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // A new a is created for each subscriber, so subscriptions share no state.
        a<T> parent = new a<>(observer, this.b);
        this.source.subscribe(parent);
    }

    public static final class a<T> implements Observer<T>, Disposable {
        public Disposable c;
        public final Observer<? super T> a;
        public final bb3<? super Throwable, ? extends T> b;

        public a(Observer<? super T> a, bb3<? super Throwable, ? extends T> b) {
            this.a = a;
            this.b = b;
        }

        @Override // unnamed.on5
        public final void a(Disposable c) {
            // The upstream disposable is stored, and the downstream is told, only when
            // DisposableHelper.g accepts it; this object is passed down so that a downstream
            // dispose reaches the upstream.
            if (DisposableHelper.g(this.c, c)) {
                this.c = c;
                this.a.a(this);
            }
        }

        @Override // unnamed.on5
        public final void onError(Throwable th) {
            Observer<? super T> downstream = this.a;
            T value;
            try {
                value = this.b.apply(th);
            } catch (Throwable th2) {
                // xz.O is applied to the mapper's failure before that failure is combined with the
                // original error.
                xz.O(th2);
                downstream.onError(new k11(th, th2));
                return;
            }
            if (value == null) {
                NullPointerException nullPointerException = new NullPointerException("The supplied value is null");
                nullPointerException.initCause(th);
                downstream.onError(nullPointerException);
                return;
            }
            // Example: with b returning 0, a source that emits 1 and 2 and then errors gives the
            // downstream 1, 2, 0 and then completion.
            downstream.c(value);
            downstream.onComplete();
        }

        @Override // unnamed.on5
        public final void c(T t) {
            this.a.c(t);
        }

        /**
         * dispose and isDisposed both use c, so they need the subscription step to have stored it
         * first.
         */
        @Override // unnamed.uq1
        public final void dispose() {
            this.c.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.c.isDisposed();
        }

        @Override // unnamed.on5
        public final void onComplete() {
            this.a.onComplete();
        }
    }
}
