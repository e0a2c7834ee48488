package unnamed;

/**
 * Emits the source's items unchanged; each subscriber is wrapped in a QueueingObserver first.
 */
public final class PassThroughObservable<T> extends MappedValueHolder<T, T> {
    public PassThroughObservable(gh5<T> observable) {
        super(observable);
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer2) {
        QueueingObserver queueingObserver = new QueueingObserver<>(observer2);
        source.subscribe(queueingObserver);
    }
}
