/*
 * Wraps a callable as an observable that emits one non-null value and completes, or signals
 * whatever error the callable raised. call() exposes the same value synchronously, so callers can
 * read it without subscribing.
 */
package unnamed;

import io.reactivex.Observer;

import java.util.concurrent.Callable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;

public final class CallableSingle<T> extends BaseObservable<T> implements Callable<T> {
	public final Callable<? extends T> callable;

	public CallableSingle(DeferredCall callable){
		this.callable = callable;
	}

	@Override
	public final T call() throws Exception {
		T value = callable.call();
		Checks.checkNotNull(value, "The callable returned a null value");
		return value;
	}

	@Override
	public final void subscribeActual(Observer<? super T> observer){
		ScalarDisposable disposable = new ScalarDisposable<>(observer);
		// onSubscribe goes out before the callable runs, so the observer already holds the
		// disposable when the value or the error arrives.
		observer.onSubscribe(disposable);
		Object value;
		try {
			value = callable.call();
			Checks.checkNotNull(value, "The callable returned a null value");
		} catch (Throwable e) {
			ErrorHandling.throwIfFatal(e);
			observer.onError(e);
			return;
		}

		// ScalarDisposable.complete emits the value and then completion, unless the observer
		// disposed in the meantime.
		disposable.complete(value);
	}
}
