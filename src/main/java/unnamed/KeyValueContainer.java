/*
 * Marker interface with two type parameters and no methods, so implementing it adds no behaviour.
 */
package unnamed;

public interface KeyValueContainer<K, V> {
}
