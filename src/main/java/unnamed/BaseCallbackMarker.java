/*
 * Marker interface that adds no members beyond those of UiAndSlabProvider.
 */
package unnamed;

public interface BaseCallbackMarker extends UiAndSlabProvider {

}
