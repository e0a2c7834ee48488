/*
 * Observable base whose subclasses must also take a subscriber that accepts a Disposable.
 */
package unnamed;

import io.reactivex.Observable;

public abstract class SubscribableFlow<T> extends Observable<T> {
    public abstract void subscribe(Acceptor<? super Disposable> observer);
}
