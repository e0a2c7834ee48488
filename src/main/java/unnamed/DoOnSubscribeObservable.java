/*
 * Decorates an observable so that each subscription goes through a wrapping observer, which is
 * given the downstream, the subscribe callback and the dispose action before being subscribed to
 * the wrapped source.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class DoOnSubscribeObservable<T> extends MappedValueHolder<T, T> {
    public final DisposeAction onDispose;
    public final Acceptor<? super Disposable> onSubscribe;

    public DoOnSubscribeObservable(Observable<T> observable, Acceptor<? super Disposable> onSubscribe, DisposeAction onDispose) {
        super(observable);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        DoOnSubscribeObserver subscriber = new DoOnSubscribeObserver<>(observer, onSubscribe, onDispose);
        source.subscribe(subscriber);
    }
}
