/*
 * A source of T items that takes an Observer; ReduceSingle subscribes its ReduceObserver through
 * it.
 */
package unnamed;

import io.reactivex.Observer;

public interface SubscribableSource<T> {
    void subscribe(Observer<? super T> observer);
}
