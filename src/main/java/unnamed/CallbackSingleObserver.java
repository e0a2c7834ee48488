/*
 * Single observer that hands the one success value or error to a pair of callbacks and keeps the
 * upstream Disposable in its own atomic reference. onSubscribe stores the upstream once; a
 * terminal signal marks the reference disposed before its callback runs, so a later dispose() does
 * not reach the finished upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSingleObserver<T>
extends AtomicReference<Disposable>
implements SingleObserver<T>,
Disposable {
    private static final long serialVersionUID = -7012088219455310787L;
    public final Acceptor<? super T> onSuccessConsumer;
    public final Acceptor<? super Throwable> onErrorConsumer;

    public CallbackSingleObserver(Acceptor<? super T> acceptor, Acceptor<? super Throwable> acceptor2) {
        this.onSuccessConsumer = acceptor;
        this.onErrorConsumer = acceptor2;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorConsumer.accept(throwable);
            return;
        }
        catch (Throwable error) {
            // A non-fatal failure of the error callback goes to RxJavaPlugins combined with the
            // original error, so neither is lost.
            MiscUtils.throwIfFatal(error);
            RxJavaPlugins.onError(new CompositeException(throwable, error));
            return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce refuses a second upstream by disposing the new one.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onSuccess(T object) {
        this.lazySet(DisposableHelper.DISPOSED);
        try {
            Acceptor<? super T> acceptor = this.onSuccessConsumer;
            acceptor.accept(object);
            return;
        }
        catch (Throwable error) {
            MiscUtils.throwIfFatal(error);
            RxJavaPlugins.onError(error);
            return;
        }
    }
}
