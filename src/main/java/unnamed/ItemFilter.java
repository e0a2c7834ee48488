/*
 * Adds a boolean test of a single item to BaseHandler, so a handler can act as a predicate.
 */
package unnamed;

public interface ItemFilter<T> extends BaseHandler<T> {
    boolean test(T item);
}
