/*
 * Holds one Rect, made at construction, for reuse; the reference is final but its coordinates stay
 * mutable.
 */
package unnamed;

import android.graphics.Rect;

public final class ScratchRect {
    public final Rect rect;

    public ScratchRect() {
        this.rect = new Rect();
    }
}
