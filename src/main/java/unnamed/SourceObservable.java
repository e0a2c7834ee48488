/*
 * Observable that hands each subscribing observer straight to the wrapped source.
 */
package unnamed;

import io.reactivex.Observer;

public final class SourceObservable<T> extends RxObservable<T> {
    public final RxObservableSource<T> source;

    public SourceObservable(RxObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // The observer is passed through unwrapped, so all events come directly from the source.
        this.source.subscribe(observer);
    }
}
