/*
 * Supplies a value of type T on request.
 */
package unnamed;

public interface ValueSupplier3<T> {
    T getValue();
}
