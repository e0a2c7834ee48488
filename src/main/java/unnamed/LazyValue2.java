/*
 * Computes its value on the first getValue call and returns the cached result on later calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ConcurrentModificationException;

public final class LazyValue2<T> {
    public final Function0<T> initializer;
    public T value;

    public LazyValue2(Function0<? extends T> initializer) {
        this.initializer = (Function0<T>) initializer;
    }

    public final T getValue() {
        // There is no locking here. Two threads can both see null and both run the initializer.
        if (this.value == null) {
            this.value = this.initializer.invoke();
        }
        T value = this.value;
        // If the initializer returns null, this throws, because null is never stored as a valid
        // value.
        if (value == null) {
            throw new ConcurrentModificationException("Set to null by another thread");
        }
        return value;
    }
}
