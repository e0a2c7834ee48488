package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Emits the source's items unchanged; each subscriber is wrapped in a QueueingObserver first.
 */
public final class PassThroughObservable<T> extends MappedValueHolder<T, T> {
    public PassThroughObservable(Observable<T> observable) {
        super(observable);
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        QueueingObserver queueingObserver = new QueueingObserver<>(observer2);
        source.subscribe(queueingObserver);
    }
}
