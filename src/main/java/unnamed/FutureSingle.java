/*
 * Emits the single result of a Future, blocking the subscribing thread while it waits. When a unit
 * is given, get waits at most timeout in that unit; otherwise it waits indefinitely.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import io.reactivex.exceptions.Exceptions;

public final class FutureSingle<T> extends Observable<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public FutureSingle(Future<? extends T> future2, long j, TimeUnit timeUnit) {
        this.future = future2;
        this.timeout = j;
        this.unit = timeUnit;
    }

    public void subscribeActual(Observer<? super T> observer) {
        FusedObserver state = new FusedObserver(observer);
        observer.onSubscribe(state);
        // If the observer disposed during onSubscribe, the future is never queried.
        if (!state.isDisposed()) {
            Object obj;
            try {
                TimeUnit timeUnit = this.unit;
                obj = timeUnit != null ? this.future.get(this.timeout, timeUnit) : this.future.get();
                // A null result is turned into an exception, which the catch below reports as an
                // error.
                Checks.checkNotNull(obj, "Future returned null");
            } catch (Throwable th) {
                // Fatal errors are rethrown. Others, such as a timeout, an interruption or an
                // execution failure, reach onError only if the subscription is still active.
                Exceptions.throwIfFatal(th);
                if (!state.isDisposed()) {
                    observer.onError(th);
                }
                return;
            }
            state.onNext(obj);
        }
    }
}
