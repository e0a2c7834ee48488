/*
 * Interface extending ValueContainer with the same type parameter V and adding no members of its
 * own.
 */
package unnamed;

public interface yc4<V> extends ValueContainer<V> {
}
