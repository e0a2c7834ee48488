package unnamed;

/**
 * The layout facts the sticky headers read from a list.
 */
public interface LayoutDirectionProvider extends OrientationResolver {
}
