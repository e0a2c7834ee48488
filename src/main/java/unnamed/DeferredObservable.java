/*
 * Calls the supplier again for each subscribing observer, then subscribes that observer to the
 * source it returned. No source is created until a subscription happens.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.internal.functions.ObjectHelper;

public final class DeferredObservable<T> extends Observable<T> {

    public final Callable<? extends ObservableSource<? extends T>> supplier;

    public DeferredObservable(Callable<? extends ObservableSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ObservableSource<? extends T> next;

        try {
            ObservableSource<? extends T> p = supplier.call();
            // A null result becomes a NullPointerException and, like any exception the supplier
            // throws, is sent to onError.
            ObjectHelper.requireNonNull(p, "null ObservableSource supplied");
            next = p;
        } catch (Throwable e) {
            ThrowableUtils.throwIfFatal(e);
            // onSubscribe must come before onError to keep the Observer protocol.
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(e);
            return;
        }

        // subscribe runs outside the try block, so exceptions it throws are not caught here.
        next.subscribe(observer);
    }
}
