/*
 * Marker interface declaring no members beyond those of ExtendedMarkerOptions.
 */
package unnamed;

public interface ExtendedMarker extends ExtendedMarkerOptions {}
