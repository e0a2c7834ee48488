/*
 * Supplier contract whose provide returns a plain Object, so T is not enforced.
 */
package unnamed;

public interface ResultProvider<T> {
    Object provide();
}
