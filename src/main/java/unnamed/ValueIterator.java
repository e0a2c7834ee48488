/*
 * Iterator-like contract: next returns an element, and read takes a ts7 continuation and returns
 * an Object.
 */
package unnamed;

public interface ValueIterator<E> {
    E next();

    Object read(ts7 continuation);
}
