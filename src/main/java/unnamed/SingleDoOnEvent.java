/*
 * Runs a callback with either the success value or the error of a single source before passing
 * that signal on. subscribeActual wraps each downstream observer in an OnEventObserver and
 * subscribes that wrapper upstream; subscription passes through unchanged.
 */
package unnamed;

import io.reactivex.SingleObserver;

public final class SingleDoOnEvent<T> extends SingleBase<T> {
	public final SingleProvider<T> source;
	public final ThrowingBiConsumer<? super T, ? super Throwable> callback;

	public SingleDoOnEvent(SingleProvider<T> source, ThrowingBiConsumer<? super T, ? super Throwable> callback){
		this.source = source;
		this.callback = callback;
	}

	@Override
	public final void subscribeActual(SingleObserver<? super T> observer){
		OnEventObserver eventObserver = new OnEventObserver(observer);
		source.subscribe(eventObserver);
	}

	public final class OnEventObserver implements SingleObserver<T> {
		public final SingleObserver<? super T> downstream;

		public OnEventObserver(SingleObserver<? super T> downstream){
			this.downstream = downstream;
		}

		@Override
		public final void onError(Throwable error){
			// If the callback itself fails, the downstream receives a CombinedException holding
			// both the original error and the callback's failure.
			try {
				callback.accept(null, error);
			} catch (Throwable callbackError) {
				ErrorHandling.throwIfFatal(callbackError);
				error = new CombinedException(error, callbackError);
			}

			downstream.onError(error);
		}

		@Override
		public final void onSubscribe(Releasable releasable){
			downstream.onSubscribe(releasable);
		}

		@Override
		public final void onSuccess(T value){
			SingleObserver observer = downstream;
			// A failing callback turns success into onError, so onSuccess is never sent for that
			// value.
			try {
				callback.accept(value, null);
			} catch (Throwable e) {
				ErrorHandling.throwIfFatal(e);
				observer.onError(e);
				return;
			}

			observer.onSuccess(value);
		}
	}
}
