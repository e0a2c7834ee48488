package unnamed;

import android.graphics.Rect;

/**
 * Holds what the sticky headers need to clip a header to the list's padded area.
 */
public final class ClickHelper {
    public final OrientationResolver orientationProvider;
    public final LayoutHelper layoutHelper = new LayoutHelper();
    public final Rect tempRect = new Rect();

    public ClickHelper(OrientationResolver orientationProvider) {
        this.orientationProvider = orientationProvider;
    }
}
