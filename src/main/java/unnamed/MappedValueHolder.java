/*
 * Abstract Observable of U that keeps an upstream ObservableSource of T for its subclasses.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class MappedValueHolder<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public MappedValueHolder(ObservableSource<T> source) {
        this.source = source;
    }
}
