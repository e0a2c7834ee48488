/*
 * Callback interface that takes one value of type T and returns nothing.
 */
package unnamed;

public interface Acceptor<T> {
    void accept(T t);
}
