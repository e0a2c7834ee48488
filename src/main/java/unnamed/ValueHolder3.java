/*
 * A generic interface that exposes a single value of type T through getValue.
 */
package unnamed;

public interface ValueHolder3<T> {
    T getValue();
}
