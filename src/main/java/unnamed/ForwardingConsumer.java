/*
 * Adapts an Observer to the Acceptor interface by passing each accepted value unchanged to the
 * observer's emit method.
 */
package unnamed;

import io.reactivex.Observer;

public final class ForwardingConsumer<T> implements Acceptor<T> {
    public final Observer<T> target;

    public ForwardingConsumer(Observer<T> observer2) {
        this.target = observer2;
    }

    @Override // unnamed.Acceptor
    public final void accept(T value) {
        this.target.emit(value);
    }
}
