/*
 * Abstract base for drawers that paint a track, an indicator and a background onto a Canvas for a
 * model of type S. Subclasses report their size through getWidth and getHeight. Progress arguments
 * are fractions from 0 to 1, as the annotations declare.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public abstract class BaseDrawer<S extends w20> {

    public final S model;

    /**
     * The constructor does not set this, so it stays null until someone assigns it.
     */
    public tl2 indicator;

    public BaseDrawer(S model) {
        this.model = model;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void drawTrack(@NonNull Canvas canvas, @FloatRange(from = 0, to = 1) float progress);

    public abstract void drawIndicator(
            @NonNull Canvas canvas,
            @NonNull Paint paint,
            @FloatRange(from = 0, to = 1) float progress,
            @FloatRange(from = 0, to = 1) float trackSelectionProgress,
            @ColorInt int color);

    public abstract void drawBackground(@NonNull Canvas canvas, @NonNull Paint paint);
}
