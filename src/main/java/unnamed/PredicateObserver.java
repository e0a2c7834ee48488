/*
 * Observer that keeps taking items while a predicate returns true and stops the subscription on
 * the first false. The done flag lets it deliver at most one terminal callback, either the
 * complete action or the error consumer. The observer is its own Disposable and keeps the upstream
 * Disposable in the AtomicReference it extends, so dispose cuts off the source.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class PredicateObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private static final long serialVersionUID = -4403180040475402120L;
    public final Action onCompleteAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Predicate<? super T> predicate;
    public boolean done;

    public PredicateObserver(Predicate<? super T> predicate, Consumer<? super Throwable> consumer, Action action) {
        this.predicate = predicate;
        this.onErrorAction = consumer;
        this.onCompleteAction = action;
    }

    @Override
    public final void onNext(T t) {
        if (this.done) {
            return;
        }
        boolean keepGoing;
        try {
            // A throwing predicate first disposes upstream and then reports the error through
            // onError, so no further items are processed after the failure.
            keepGoing = this.predicate.test(t);
        } catch (Throwable ex) {
            Utils.throwIfFatal(ex);
            DisposableHelper.dispose(this);
            onError(ex);
            return;
        }
        // Example: a predicate that returns false on the third item disposes upstream and runs the
        // complete action once. Any later item is ignored because onComplete has set done.
        if (!keepGoing) {
            DisposableHelper.dispose(this);
            onComplete();
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            try {
                this.onCompleteAction.run();
            } catch (Throwable ex) {
                Utils.throwIfFatal(ex);
                RxJavaPlugins.b(ex);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        // An error that arrives after termination is not given to onErrorAction; it is passed to
        // RxJavaPlugins instead.
        if (this.done) {
            RxJavaPlugins.b(th);
            return;
        }
        this.done = true;
        try {
            this.onErrorAction.accept(th);
        } catch (Throwable ex) {
            Utils.throwIfFatal(ex);
            // When the error consumer itself throws, the original throwable and the new one are
            // combined in a CompositeException.
            RxJavaPlugins.b(new CompositeException(th, ex));
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.e(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
