package unnamed;

/**
 * Marker interface that adds nothing to ScreenMarker.
 */
public interface Marker extends ScreenMarker {
}
