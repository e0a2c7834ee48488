/*
 * Adds no members; implementers just carry the ComponentProvider2 contract.
 */
package unnamed;

public interface ScreenMarker extends ComponentProvider2 {
}
