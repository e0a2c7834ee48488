/*
 * Adapts a single-result subscription to two Observer callbacks. A success value goes to one
 * observer's onNext, an error goes to the other's onNext, and completion runs
 * ErrorLogConsumers.EMPTY_ACTION. The instance is itself the AtomicReference that holds the
 * upstream Disposable. That reference is set once in onSubscribe and replaced by DISPOSED when a
 * terminal event arrives or dispose is called.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.exceptions.Exceptions;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

    private static final long serialVersionUID = -6076952298809384986L;
    public final Observer<? super T> onSuccessConsumer;
    public final Observer<? super Throwable> onErrorConsumer;
    public final Action onCompleteAction;

    public CallbackObserver(Observer onSuccess, Observer onError) {
        this.onSuccessConsumer = onSuccess;
        this.onErrorConsumer = onError;
        this.onCompleteAction = ErrorLogConsumers.EMPTY_ACTION;
    }

    @Override
    public final void onSuccess(T value) {
        // Marks the reference DISPOSED before calling out, so the upstream is dropped even if the
        // callback throws. An exception from the callback is rethrown only if it is fatal;
        // otherwise it goes to RxJavaPlugins.onError.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccessConsumer.onNext(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public final void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorConsumer.onNext(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The original error and the one thrown while handling it are reported together, so
            // neither is lost.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Keeps only the first Disposable: setOnce disposes any later one, and if this observer is
        // already disposed it disposes the incoming one at once.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onCompleteAction.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
