/*
 * A Single that mirrors its source but turns an error into a success value. Subscribing wraps the
 * downstream observer in FallbackObserver, and success and the disposable pass straight through.
 * On error, the value comes from fallbackFunction if it is set, else from fallbackValue. A
 * throwing function or a null value is sent down as an error instead.
 */
package unnamed;

import io.reactivex.Single;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class FallbackSingle<T> extends Single<T> {
    public final h97<? extends T> source;
    public final bb3<? super Throwable, ? extends T> fallbackFunction;
    public final T fallbackValue;

    public FallbackSingle(h97 singleSource, FirstElementExtractor firstElementExtractor, Boolean fallbackValue) {
        this.source = singleSource;
        this.fallbackFunction = firstElementExtractor;
        // The Boolean is stored through an unchecked cast to T, and it is used only when
        // fallbackFunction is null.
        this.fallbackValue = (T) fallbackValue;
    }

    @Override
    public final void j(SingleObserver<? super T> singleObserver) {
        // Each subscriber gets its own wrapper and its own subscription to the source.
        this.source.c(new FallbackObserver(singleObserver));
    }

    public final class FallbackObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public FallbackObserver(SingleObserver<? super T> singleObserver) {
            this.downstream = singleObserver;
        }

        @Override
        public final void onError(Throwable th) {
            T obj;
            bb3<? super Throwable, ? extends T> firstElementExtractor = FallbackSingle.this.fallbackFunction;
            if (firstElementExtractor != null) {
                try {
                    obj = firstElementExtractor.apply(th);
                } catch (Throwable th2) {
                    xz.O(th2);
                    // Both the source's error and the function's error are passed down together in
                    // a k11.
                    downstream.onError(new k11(th, th2));
                    return;
                }
            } else {
                obj = FallbackSingle.this.fallbackValue;
            }
            // The observer contract forbids a null success value, so null is reported as a
            // NullPointerException with the source's error as its cause.
            if (obj == null) {
                NullPointerException nullPointerException = new NullPointerException("Value supplied was null");
                nullPointerException.initCause(th);
                this.downstream.onError(nullPointerException);
                return;
            }
            this.downstream.onSuccess(obj);
        }

        @Override
        public final void a(Disposable disposable) {
            // The disposable is forwarded unchanged, so the downstream side can cancel the source
            // subscription directly.
            this.downstream.a(disposable);
        }

        @Override
        public final void onSuccess(T obj) {
            this.downstream.onSuccess(obj);
        }
    }
}
